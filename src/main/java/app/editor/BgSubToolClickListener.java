/*
 * Holds the editor activity and the five icons of the backgrounds panel for the sub-tool listeners
 * that extend it. Each subclass's onClick first calls mark with its own icon, so the bar shows
 * which sub-tool was used last.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

/**
 * Base of the backgrounds panel's sub-tools, which share its five icons.
 */
public abstract class BgSubToolClickListener implements View.OnClickListener {
    public final EditorActivity activity;
    public final ImageView backgroundsIcon;
    public final ImageView colorsIcon;
    public final ImageView gradientIcon;
    public final ImageView galleryIcon;
    public final ImageView textureIcon;

    public BgSubToolClickListener(EditorActivity activity, ImageView backgroundsIcon, ImageView colorsIcon,
                                  ImageView gradientIcon, ImageView galleryIcon, ImageView textureIcon) {
        this.activity = activity;
        this.backgroundsIcon = backgroundsIcon;
        this.colorsIcon = colorsIcon;
        this.gradientIcon = gradientIcon;
        this.galleryIcon = galleryIcon;
        this.textureIcon = textureIcon;
    }

    /**
     * Marks the chosen icon with its blue drawable and the other four with black.
     */
    public void mark(ImageView selected, int blueResId) {
        // All five icons are reset to black before the selected one is set. Setting the blue
        // drawable last is what keeps it from being overwritten by its own reset.
        backgroundsIcon.setBackgroundResource(R.drawable.bg_backgrounds_black);
        colorsIcon.setBackgroundResource(R.drawable.bg_colors_black);
        gradientIcon.setBackgroundResource(R.drawable.bg_gradients_black);
        galleryIcon.setBackgroundResource(R.drawable.bg_gallery_black);
        textureIcon.setBackgroundResource(R.drawable.bg_texture_black);
        selected.setBackgroundResource(blueResId);
    }
}
