/*
 * Sets the canvas background to one colour picked in an AmbilWarna colour dialog. A click marks
 * the colours icon through the base class and then shows the dialog. Only OK changes the canvas;
 * cancelling leaves the background as it was.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Picks a plain colour for the canvas background.
 */
public class BgColorsClickListener extends BgSubToolClickListener {

    public BgColorsClickListener(EditorActivity activity, ImageView backgroundsIcon, ImageView colorsIcon,
                                 ImageView gradientIcon, ImageView galleryIcon, ImageView textureIcon) {
        super(activity, backgroundsIcon, colorsIcon, gradientIcon, galleryIcon, textureIcon);
    }

    @Override
    public void onClick(View v) {
        mark(colorsIcon, R.drawable.bg_colors_blue);
        new AmbilWarnaDialog(activity, activity.getResources().getColor(R.color.blue), true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // The bitmap is cleared first because an ImageView draws its image over its
                // background colour, so a bitmap left in place would hide the chosen colour.
                EditorActivity.mainBackgroundImage.setImageBitmap(null);
                EditorActivity.mainBackgroundImage.setBackgroundColor(color);
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        }).show();
    }
}
