/*
 * Applies a seek bar's progress as the alpha of the selected sticker's drawable, then redraws the
 * sticker view.
 */
package app.editor;

import android.widget.SeekBar;

import com.teltazo.LogoMaker.EditorActivity;

import com.xiaopo.flying.logoSticker.DrawableSticker;

/**
 * Sets the opacity (0 to 255) of the current logo sticker.
 */
public class LogoSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final EditorActivity activity;

    public LogoSeekBarListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // instanceof is also false for null, so with no sticker or a text sticker selected the bar
        // changes nothing.
        if (EditorActivity.stickerView.getCurrentSticker() instanceof DrawableSticker) {
            ((DrawableSticker) EditorActivity.stickerView.getCurrentSticker()).drawable.setAlpha(progress);
            EditorActivity.stickerView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
