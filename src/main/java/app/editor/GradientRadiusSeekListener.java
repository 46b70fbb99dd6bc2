/*
 * Stores the slider position as the gradient radius and repaints the preview.
 */
package app.editor;

import android.widget.SeekBar;

import com.teltazo.LogoMaker.EditorActivity;

public class GradientRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EditorActivity activity;

    public GradientRadiusSeekListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used as the radius in pixels; when it is 0, the color pickers fall back to
        // 400.
        activity.gradientRadius = progress;
        activity.gradientBackground.setColors(new int[]{activity.primaryColor, activity.secondaryColor});
        activity.gradientBackground.setGradientRadius(activity.gradientRadius);
        // Redraws without setting the background again, relying on gradientPreview already using
        // gradientBackground.
        activity.gradientPreview.invalidate();
    }
}
