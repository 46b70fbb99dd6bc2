package app.editor;

import android.widget.SeekBar;

import com.teltazo.LogoMaker.EditorActivity;

import c.e.a.a.d_2;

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
        if (EditorActivity.stickerView.getCurrentSticker() instanceof d_2) {
            ((d_2) EditorActivity.stickerView.getCurrentSticker()).j.setAlpha(progress);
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
