/*
 * Exercises the editor's logos tab against a local ImageServer. It covers the default and alphabet
 * category lists with their chip highlighting, and a tapped logo becoming a sticker whose colour
 * and opacity the options panel changes. It also covers the error layout and reload when no server
 * runs, and the gallery picker. Lists fill asynchronously, so tests wait on the item count before
 * asserting.
 */
package com.teltazo.LogoMaker;

import static com.teltazo.LogoMaker.EditorTestSupport.item;
import static com.teltazo.LogoMaker.EditorTestSupport.pickImage;
import static com.teltazo.LogoMaker.EditorTestSupport.pickerOk;
import static com.teltazo.LogoMaker.EditorTestSupport.startEditor;
import static com.teltazo.LogoMaker.EditorTestSupport.startImageServer;
import static com.teltazo.LogoMaker.EditorTestSupport.touchItem;
import static com.teltazo.LogoMaker.EditorTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.teltazo.logomaker.R;
import com.xiaopo.flying.logoSticker.StickerView;

import com.xiaopo.flying.logoSticker.DrawableSticker;
import imageserver.ImageServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPorterDuffColorFilter;

@RunWith(RobolectricTestRunner.class)
public class LogosToolTest {
    /**
     * Set only by tests that need the image server, and left null where a test never starts one.
     */
    private ImageServer server;

    @After
    public void stopServer() {
        // Null when the test started no server or failed before starting it.
        if (server != null) {
            server.stop();
        }
    }

    private static int count(RecyclerView list) {
        // Gives -1 while no adapter is set, so a waitUntil on a count keeps polling instead of
        // throwing before the list is filled.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static int chipResId(EditorActivity editor, int id) {
        // Names the drawable resource the chip's background was created from. This tells a
        // selected chip (the _blue drawable) from an unselected one (the _black drawable).
        return shadowOf(editor.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void logosTabListsTheDefaultCategoryAndAChipLoadsItsOwn() throws Exception {
        server = startImageServer();
        EditorActivity editor = startEditor();
        editor.findViewById(R.id.addLogos).performClick();
        RecyclerView logos = editor.findViewById(R.id.logosRecyclerView);
        assertEquals(View.VISIBLE, EditorActivity.logosButtonLayout.getVisibility());
        // The default category served by the test server holds three logos, and its 3D chip is
        // drawn blue.
        waitUntil(() -> count(logos) == 3);
        assertEquals(R.drawable.threed_lg_blue, chipResId(editor, R.id.threedLogos));

        editor.findViewById(R.id.alphabetLogos).performClick();
        // Choosing the alphabet chip loads its two logos and swaps the highlight: alphabet turns
        // blue and 3D turns black.
        waitUntil(() -> count(logos) == 2);
        assertEquals(R.drawable.alphabet_lg_blue, chipResId(editor, R.id.alphabetLogos));
        assertEquals(R.drawable.threed_lg_black, chipResId(editor, R.id.threedLogos));
    }

    @Test
    public void tappedLogoBecomesAStickerThatItsOptionsChange() throws Exception {
        server = startImageServer();
        EditorActivity editor = startEditor();
        editor.findViewById(R.id.addLogos).performClick();
        RecyclerView logos = editor.findViewById(R.id.logosRecyclerView);
        waitUntil(() -> count(logos) == 3);
        item(logos, 0).findViewById(R.id.otherloadimage).performClick();
        // Adding the tapped logo is asynchronous. The 96 below is the intrinsic width of the
        // served image.
        waitUntil(() -> StickerView.stickers.size() == 1);
        assertEquals(View.VISIBLE, editor.logosOptionsLayout.getVisibility());
        DrawableSticker logo = (DrawableSticker) EditorActivity.stickerView.getCurrentSticker();
        assertEquals(96, logo.drawable.getIntrinsicWidth());

        // Colour position 2 is expected to tint the logo red through a PorterDuffColorFilter. The
        // picker's OK then replaces the tint with blue.
        touchItem(editor.findViewById(R.id.logoColorsRV), 2);
        PorterDuffColorFilter filter = (PorterDuffColorFilter) ((DrawableSticker) EditorActivity.stickerView.getCurrentSticker()).drawable.getColorFilter();
        assertEquals(editor.getColor(R.color.red), ((ShadowPorterDuffColorFilter) shadowOf(filter)).getColor());
        editor.findViewById(R.id.logoColorPickerImageView).performClick();
        pickerOk();
        filter = (PorterDuffColorFilter) ((DrawableSticker) EditorActivity.stickerView.getCurrentSticker()).drawable.getColorFilter();
        assertEquals(editor.getColor(R.color.blue), ((ShadowPorterDuffColorFilter) shadowOf(filter)).getColor());

        ((SeekBar) editor.findViewById(R.id.logoSeekBar)).setProgress(120);
        // The bar's progress becomes the drawable's alpha unchanged: 120 gives 120.
        assertEquals(120, ((DrawableSticker) EditorActivity.stickerView.getCurrentSticker()).drawable.getAlpha());
        editor.findViewById(R.id.logoOk).performClick();
        assertEquals(View.GONE, editor.logosOptionsLayout.getVisibility());
    }

    @Test
    public void serverDownShowsTheErrorAndReloadListsOnceItIsBack() throws Exception {
        EditorActivity editor = startEditor();
        editor.findViewById(R.id.addLogos).performClick();
        // No server is running yet, so the load must fail into the error layout with the progress
        // layout hidden.
        waitUntil(() -> EditorActivity.errorLogosLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, EditorActivity.progressLayout.getVisibility());

        server = startImageServer();
        EditorActivity.logosReloadButton.performClick();
        RecyclerView logos = editor.findViewById(R.id.logosRecyclerView);
        waitUntil(() -> count(logos) == 3);
        assertEquals(View.GONE, EditorActivity.errorLogosLayout.getVisibility());
    }

    @Test
    public void galleryPickerAddsThePictureAsASticker() throws Exception {
        EditorActivity editor = startEditor();
        editor.findViewById(R.id.addLogos).performClick();
        editor.findViewById(R.id.logosGalleryPicker).performClick();
        pickImage(editor);
        // There is no wait here, because the gallery result must have added the 40-wide sticker
        // and closed the logos panel by the time pickImage returns.
        assertEquals(1, StickerView.stickers.size());
        assertEquals(40, ((DrawableSticker) StickerView.stickers.get(0)).drawable.getIntrinsicWidth());
        assertEquals(View.GONE, EditorActivity.logosButtonLayout.getVisibility());
        // isShown also requires every parent to be visible, not only the main buttons layout
        // itself.
        assertTrue(EditorActivity.mainButtonsLayout.isShown());
    }
}
