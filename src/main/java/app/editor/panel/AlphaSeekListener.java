/*
 * Seek bar handler that sets the opacity of EditPanel's preview image from the bar's progress as
 * it moves.
 */
package app.editor.panel;

import android.widget.SeekBar;

public class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EditPanel editPanel;

    public AlphaSeekListener(EditPanel editPanel) {
        this.editPanel = editPanel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // ImageView.setAlpha(int) takes 0 to 255 and progress is passed unchanged, so a progress
        // of 128 gives roughly half opacity.
        editPanel.preview.setAlpha(progress);
        editPanel.preview.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
