/*
 * Drives the editor under Robolectric through its effects overlay, a gallery background pick, a
 * tap on the canvas and the back key. It then asserts on the editor's views and on static fields
 * such as EditorActivity.stickerView and StickerView.stickers. Each test calls startEditor first,
 * and anything the editor finishes later, such as an overlay or a picked picture, is awaited with
 * waitUntil before it is read.
 */
package com.teltazo.LogoMaker;

import static com.teltazo.LogoMaker.EditorTestSupport.clickInLatestDialog;
import static com.teltazo.LogoMaker.EditorTestSupport.item;
import static com.teltazo.LogoMaker.EditorTestSupport.pickImage;
import static com.teltazo.LogoMaker.EditorTestSupport.startEditor;
import static com.teltazo.LogoMaker.EditorTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.teltazo.logomaker.R;
import com.xiaopo.flying.logoSticker.StickerView;

import com.xiaopo.flying.logoSticker.DrawableSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Effects, the gallery tab, a tap on the canvas and the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {

    @Test
    public void tappedOverlayShowsAndTheBarSetsItsAlphaUntilRemoved() throws Exception {
        EditorActivity editor = startEditor();
        editor.findViewById(R.id.addEffects).performClick();
        assertEquals(View.VISIBLE, editor.effectsButtonLayout.getVisibility());
        RecyclerView effects = editor.findViewById(R.id.effectsRecyclerView);
        // Item 1's image loads asynchronously, so the next line waits for the overlay to get a
        // drawable before the seek bar moves.
        item(effects, 1).findViewById(R.id.otherloadimage).performClick();
        waitUntil(() -> EditorActivity.effectsImageView.getDrawable() != null);
        ((SeekBar) editor.findViewById(R.id.effectsSeekbar)).setProgress(80);
        // The progress is used as the alpha unchanged: 80 on the bar gives an image alpha of 80.
        assertEquals(80, EditorActivity.effectsImageView.getImageAlpha());
        editor.findViewById(R.id.effectsRemove).performClick();
        // Removing is expected to leave a BitmapDrawable without a bitmap. The cast or the call
        // fails the test if the view holds no drawable or another kind.
        assertNull(((BitmapDrawable) EditorActivity.effectsImageView.getDrawable()).getBitmap());
    }

    @Test
    public void galleryPickBecomesTheBackgroundAndACancelledOneFails() throws Exception {
        EditorActivity editor = startEditor();
        editor.findViewById(R.id.addImage).performClick();
        pickImage(editor);
        waitUntil(() -> EditorActivity.mainBackgroundImage.getDrawable() instanceof BitmapDrawable);
        // 40 is the width of the picture pickImage hands in. LogosToolTest expects the same width
        // for a gallery sticker.
        assertEquals(40, editor.selectedBitmap.getWidth());
        assertTrue(StickerView.stickers.isEmpty());

        editor.findViewById(R.id.addImage).performClick();
        // Answers the picker that the second click started with RESULT_CANCELED and no data, which
        // the editor must report with a toast.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Operation Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void canvasTapHidesTheStickerBorderAndIcons() {
        EditorActivity editor = startEditor();
        EditorActivity.stickerView.addSticker(new DrawableSticker(new ColorDrawable()));
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (5, 5) is sent with no ACTION_UP after it, so the border and
        // icons must already be hidden on the down event.
        editor.findViewById(R.id.stickerPramsEditableLayout)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertFalse(EditorActivity.stickerView.showBorder);
        assertFalse(EditorActivity.stickerView.showIcons);
    }

    @Test
    public void backClosesAnOpenPanelThenAsksBeforeLeaving() {
        EditorActivity editor = startEditor();
        editor.findViewById(R.id.addBackgrounds).performClick();
        // With a panel open, the first back press is expected to close it and show the main
        // buttons again.
        editor.onBackPressed();
        assertEquals(View.GONE, EditorActivity.backgroundsButtonLayout.getVisibility());
        assertEquals(View.VISIBLE, EditorActivity.mainButtonsLayout.getVisibility());

        editor.onBackPressed();
        // The second press, on an empty canvas, is answered No in the latest dialog, and the
        // editor must stay open.
        clickInLatestDialog(R.id.unSaveNo);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(editor.isFinishing());

        EditorActivity.stickerView.addSticker(new DrawableSticker(new ColorDrawable()));
        editor.onBackPressed();
        // With a sticker on the canvas, Yes must finish the editor and clear the static sticker
        // list and handling sticker. The background view reference stays set.
        clickInLatestDialog(R.id.unSaveYes);
        assertTrue(editor.isFinishing());
        assertTrue(StickerView.stickers.isEmpty());
        assertNull(StickerView.handlingSticker);
        assertNotNull(EditorActivity.mainBackgroundImage);
    }
}
