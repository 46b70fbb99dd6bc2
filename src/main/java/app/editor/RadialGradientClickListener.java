/*
 * Selects the radial gradient: it records type 2, moves the highlight to the radial button, and
 * repaints the preview with the current two colors.
 */
package app.editor;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

public class RadialGradientClickListener implements View.OnClickListener {

    public final EditorActivity activity;

    public RadialGradientClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedGradient = 2;
        activity.gradientLinear.setBackgroundResource(R.drawable.linear_black);
        activity.gradientRadial.setBackgroundResource(R.drawable.radial_blue);
        // The radius is not set here, so the drawable keeps whatever radius it last received from
        // the slider or a color picker.
        activity.gradientBackground.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        activity.gradientBackground.setColors(new int[]{activity.primaryColor, activity.secondaryColor});
        activity.gradientPreview.setBackground(activity.gradientBackground);
        activity.gradientPreview.invalidate();
    }
}
