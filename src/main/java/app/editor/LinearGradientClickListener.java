/*
 * Selects the linear gradient: it records type 1, moves the highlight to the linear button, and
 * repaints the preview with the current two colors.
 */
package app.editor;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

public class LinearGradientClickListener implements View.OnClickListener {

    public final EditorActivity activity;

    public LinearGradientClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // selectedGradient 1 is read by the apply listener and the color pickers, which treat any
        // value but 2 as linear.
        activity.selectedGradient = 1;
        activity.gradientLinear.setBackgroundResource(R.drawable.linear_blue);
        activity.gradientRadial.setBackgroundResource(R.drawable.radial_black);
        activity.gradientBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        activity.gradientBackground.setColors(new int[]{activity.primaryColor, activity.secondaryColor});
        activity.gradientPreview.setBackground(activity.gradientBackground);
        activity.gradientPreview.invalidate();
    }
}
