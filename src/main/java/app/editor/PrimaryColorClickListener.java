package app.editor;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens a color picker for the first gradient color, stored in primaryColor, and repaints the
 * gradientPreview.
 */
public class PrimaryColorClickListener implements View.OnClickListener {


    public final EditorActivity activity;

    public PrimaryColorClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View w) {
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(activity, activity.getResources().getColor(R.color.blue), true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                activity.primaryColor = color;
                activity.gradientPrimaryColor.setBackgroundColor(color);
                // Both colors are set each time, so secondaryColor keeps its value; the preview
                // keeps the chosen type (2 is radial) and the slider's radius, 400 until it is moved.
                activity.gradientBackground.setColors(new int[]{activity.primaryColor, activity.secondaryColor});
                activity.gradientBackground.setGradientRadius(activity.gradientRadius > 0 ? activity.gradientRadius : 400.0f);
                activity.gradientBackground.setShape(GradientDrawable.RECTANGLE);
                activity.gradientBackground.setGradientType(activity.selectedGradient == 2 ? GradientDrawable.RADIAL_GRADIENT : GradientDrawable.LINEAR_GRADIENT);
                activity.gradientPreview.setBackground(activity.gradientBackground);
                activity.gradientPreview.invalidate();
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }
        });
        colorPicker.show();
    }
}
