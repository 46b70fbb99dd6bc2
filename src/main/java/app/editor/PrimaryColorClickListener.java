package app.editor;

import android.view.View;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens a color picker for the first gradient color, stored in widthUnit, and repaints the
 * addTextIcon preview.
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
                activity.widthUnit = color;
                activity.addLogosIcon.setBackgroundColor(color);
                // Both colors are set each time, so heightUnit keeps its value; the preview keeps
                // the chosen type (2 is radial) and the slider's radius, 400 until it is moved.
                activity.gradientBackground.setColors(new int[]{activity.widthUnit, activity.heightUnit});
                activity.gradientBackground.setGradientRadius(activity.selectedColor > 0 ? activity.selectedColor : 400.0f);
                activity.gradientBackground.setShape(0);
                activity.gradientBackground.setGradientType(activity.selectedIndex == 2 ? 1 : 0);
                activity.addTextIcon.setBackground(activity.gradientBackground);
                activity.addTextIcon.invalidate();
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }
        });
        colorPicker.show();
    }
}
