/*
 * Marks the gallery icon, then opens the activity's image picker with backgroundPending set to
 * true.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

/**
 * Opens the image picker so that the picked image becomes the canvas background.
 */
public class BgGalleryClickListener extends BgSubToolClickListener {

    public BgGalleryClickListener(EditorActivity activity, ImageView backgroundsIcon, ImageView colorsIcon,
                                  ImageView gradientIcon, ImageView galleryIcon, ImageView textureIcon) {
        super(activity, backgroundsIcon, colorsIcon, gradientIcon, galleryIcon, textureIcon);
    }

    @Override
    public void onClick(View v) {
        mark(galleryIcon, R.drawable.bg_gallery_blue);
        // Must be set before openImagePicker, because LogoGalleryPickerClickListener opens the
        // same picker with the flag false for stickers.
        activity.backgroundPending = true;
        activity.openImagePicker();
    }
}
