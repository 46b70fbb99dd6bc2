/*
 * Adds text through the editor's add-text dialog and checks each text tool against the current
 * TextSticker's TextPaint: font, letter spacing, colour, shadow, texture and opacity. It also
 * covers an empty entry, which the dialog refuses, and text tools used while a logo is the current
 * sticker, which must change nothing. Every check reads the paint through
 * EditorActivity.stickerView's current sticker.
 */
package com.teltazo.LogoMaker;

import static com.teltazo.LogoMaker.EditorTestSupport.clickInLatestDialog;
import static com.teltazo.LogoMaker.EditorTestSupport.item;
import static com.teltazo.LogoMaker.EditorTestSupport.pickerOk;
import static com.teltazo.LogoMaker.EditorTestSupport.startEditor;
import static com.teltazo.LogoMaker.EditorTestSupport.touchItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.teltazo.logomaker.R;
import com.xiaopo.flying.logoSticker.StickerView;

import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextToolTest {

    /**
     * Types the text into the dialog's field and presses button2, the add button. An empty text
     * leaves the dialog open, as the test below shows.
     */
    private static EditorActivity editorWithText(String text) {
        EditorActivity editor = startEditor();
        editor.findViewById(R.id.addText).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editText)).setText(text);
        clickInLatestDialog(R.id.button2);
        return editor;
    }

    private static TextPaint paint() {
        // Throws ClassCastException if the current sticker is not a TextSticker, so it is called
        // only while the added text is selected.
        return ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).textPaint;
    }

    @Test
    public void addPutsTheTypedTextOnTheCanvasAndOpensTheTextPanel() {
        EditorActivity editor = editorWithText("Hello");
        assertEquals(1, StickerView.stickers.size());
        assertEquals("Hello", ((TextSticker) StickerView.stickers.get(0)).getText());
        // Adding closes the dialog and opens the text panel.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, editor.textButtonLayout.getVisibility());
    }

    @Test
    public void anEmptyFieldAddsNothingAndCancelCloses() {
        editorWithText("");
        assertTrue(StickerView.stickers.isEmpty());
        // With nothing typed, no sticker is added, the dialog stays open and a toast asks for
        // text. The button view then cancels the dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        clickInLatestDialog(R.id.button);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fontsAndColoursChangeTheTextPaint() throws Exception {
        EditorActivity editor = editorWithText("Logo");
        editor.findViewById(R.id.textFonts).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.textFontsLayout).getVisibility());
        // Font item 3 is expected to be the serif typeface, and textFontNone goes back to
        // Typeface.DEFAULT.
        item(editor.findViewById(R.id.textFontsRecyclerView), 3).performClick();
        assertSame(Typeface.SERIF, paint().getTypeface());
        editor.findViewById(R.id.textFontNone).performClick();
        assertSame(Typeface.DEFAULT, paint().getTypeface());
        ((SeekBar) editor.findViewById(R.id.letterSpacingSeekBar)).setProgress(50);
        // Spacing is the progress divided by 100: 50 gives 0.5 em.
        assertEquals(0.5f, paint().getLetterSpacing(), 0.001f);

        editor.findViewById(R.id.textColor).performClick();
        // Opening colours hides the fonts panel.
        assertEquals(View.GONE, editor.findViewById(R.id.textFontsLayout).getVisibility());
        // Colour position 2 gives red and the picker's OK gives blue, as with logos.
        touchItem(editor.findViewById(R.id.textColorsRecyclerView), 2);
        assertEquals(editor.getColor(R.color.red), paint().getColor());
        editor.findViewById(R.id.textColorPicker).performClick();
        pickerOk();
        assertEquals(editor.getColor(R.color.blue), paint().getColor());
    }

    @Test
    public void shadowTextureAndOpacityChangeTheTextPaint() throws Exception {
        EditorActivity editor = editorWithText("Logo");
        editor.findViewById(R.id.textShadow).performClick();
        ((SeekBar) editor.findViewById(R.id.dxSeekBar)).setProgress(4);
        ((SeekBar) editor.findViewById(R.id.dySeekBar)).setProgress(6);
        ((SeekBar) editor.findViewById(R.id.radiusSeekBar)).setProgress(3);
        editor.findViewById(R.id.textShadowcolorPicker).performClick();
        pickerOk();
        ShadowPaint shadow = shadowOf(paint());
        // Each bar's progress becomes the shadow value unchanged: 4, 6 and 3 give dx 4, dy 6 and
        // radius 3.
        assertEquals(4f, shadow.getShadowDx(), 0f);
        assertEquals(6f, shadow.getShadowDy(), 0f);
        assertEquals(3f, shadow.getShadowRadius(), 0f);
        assertEquals(editor.getColor(R.color.blue), shadow.getShadowColor());

        editor.findViewById(R.id.textTexture).performClick();
        RecyclerView textures = editor.findViewById(R.id.textTextureRecyclerView);
        item(textures, 0).findViewById(R.id.otherloadimage).performClick();
        // Texture item 0 sets a shader on the paint, and textTextureNone clears it again.
        assertNotNull(paint().getShader());
        editor.findViewById(R.id.textTextureNone).performClick();
        assertNull(paint().getShader());

        editor.findViewById(R.id.textOpacity).performClick();
        SeekBar opacity = editor.findViewById(R.id.opacitySeekBar);
        assertEquals(View.VISIBLE, opacity.getVisibility());
        opacity.setProgress(100);
        // The opacity progress becomes the paint alpha unchanged: 100 gives 100.
        assertEquals(100, paint().getAlpha());
    }

    @Test
    public void textToolsAskForTextWhenALogoIsSelected() {
        EditorActivity editor = editorWithText("Logo");
        // The text's alpha is taken before the logo is added, to show later that the opacity bar
        // left it alone.
        int alpha = paint().getAlpha();
        DrawableSticker logo = new DrawableSticker(new ColorDrawable(Color.RED));
        // The added logo becomes the current sticker, so the text tools below have no text
        // selected.
        EditorActivity.stickerView.addSticker(logo);
        editor.findViewById(R.id.textOpacity).performClick();
        ((SeekBar) editor.findViewById(R.id.opacitySeekBar)).setProgress(10);
        assertEquals("Select Text", ShadowToast.getTextOfLatestToast());
        // stickers.get(0) is the text, which was added first. Its alpha must be unchanged and the
        // logo must still be current.
        assertEquals(alpha, ((TextSticker) StickerView.stickers.get(0)).textPaint.getAlpha());
        assertSame(logo, EditorActivity.stickerView.getCurrentSticker());
    }
}
