package app.editor;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens a color picker for the second gradient color, stored in secondaryColor, and repaints the
 * gradientPreview.
 */
public class SecondaryColorClickListener implements View.OnClickListener {

    public final EditorActivity activity;

    public SecondaryColorClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(activity, activity.getResources().getColor(R.color.blue), true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                activity.secondaryColor = color;
                activity.gradientSecondaryColor.setBackgroundColor(color);
                // primaryColor is re-sent unchanged with the new color; the preview keeps the
                // chosen type (2 is radial) and the slider's radius, 400 until it is moved.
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
