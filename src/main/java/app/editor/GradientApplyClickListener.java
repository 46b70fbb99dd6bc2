/*
 * Applies the gradient built in the gradient editor to the main background image, then hides the
 * backgrounds button layout.
 */
package app.editor;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.teltazo.LogoMaker.EditorActivity;

public class GradientApplyClickListener implements View.OnClickListener {

    public final EditorActivity activity;

    public GradientApplyClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // selectedGradient 1 gives a linear gradient and 2 a radial one; any other value falls back
        // to linear.
        switch (activity.selectedGradient) {
            case 1:
                activity.gradientBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                // Clearing the bitmap lets the background drawable set below show through.
                EditorActivity.mainBackgroundImage.setImageBitmap(null);
                break;
            case 2:
                activity.gradientBackground.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                EditorActivity.mainBackgroundImage.setImageBitmap(null);
                EditorActivity.mainBackgroundImage.setBackgroundColor(Color.TRANSPARENT);
                break;
            default:
                activity.gradientBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                EditorActivity.mainBackgroundImage.setImageBitmap(null);
                EditorActivity.mainBackgroundImage.setBackgroundColor(Color.TRANSPARENT);
                break;
        }

        // setBackground replaces whatever background the switch left, including the transparent
        // color, so in every case the final background is gradientBackground with the type chosen
        // above.
        EditorActivity.mainBackgroundImage.setBackground(activity.gradientBackground);
        EditorActivity.mainBackgroundImage.invalidate();
        // Hiding backgroundsButtonLayout closes that panel once the gradient is applied.
        EditorActivity.backgroundsButtonLayout.setVisibility(View.GONE);

    }
}
