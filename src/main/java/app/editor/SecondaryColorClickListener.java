package app.editor;

import android.view.View;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens a color picker for the second gradient color, stored in heightUnit, and repaints the
 * addTextIcon preview.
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
                activity.heightUnit = color;
                activity.addBackgroundsIcon.setBackgroundColor(color);
                // widthUnit is re-sent unchanged with the new color; the preview keeps the chosen
                // type (2 is radial) and the slider's radius, 400 until it is moved.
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
