/*
 * Switches the editor to the background tool when its button is tapped. It highlights the
 * background icon in the main bar, resets and sizes the five background sub-tool buttons, starts
 * loading the first background folder into the backgrounds list, and binds a fresh listener to
 * each sub-tool button. At the end the backgrounds panel is the only one of the four tool panels
 * left visible. Every view is looked up by id on the EditorActivity at each click, so the layout
 * that holds them must already be inflated.
 */
package app.editor;

import android.graphics.PorterDuff;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import app.editor.dialog.AppConfig;
import app.editor.background.BackgroundLoader;

/**
 * Keeps the six main-bar icons so each click can repaint them; the text and gallery listeners in
 * this package take the same six icons.
 */
public class BackgroundToolClickListener implements View.OnClickListener{
    public final ImageView textIcon;
    public final ImageView logosIcon;
    public final ImageView backgroundIcon;
    public final ImageView effectsIcon;
    public final ImageView galleryIcon;
    public final ImageView saveIcon;

    public final EditorActivity editor;

    public BackgroundToolClickListener(EditorActivity editor, ImageView textIcon,
                                       ImageView logosIcon, ImageView backgroundIcon,
                                       ImageView effectsIcon, ImageView galleryIcon,
                                       ImageView saveIcon) {
        this.editor = editor;
        this.textIcon = textIcon;
        this.logosIcon = logosIcon;
        this.backgroundIcon = backgroundIcon;
        this.effectsIcon = effectsIcon;
        this.galleryIcon = galleryIcon;
        this.saveIcon = saveIcon;
    }

    @Override
    public void onClick(View v) {
        // Only the background icon gets its blue drawable and the other five are set to black,
        // which marks the background tool as the active one.
        textIcon.setBackgroundResource(R.drawable.main_text_black);
        logosIcon.setBackgroundResource(R.drawable.main_logos_black);
        backgroundIcon.setBackgroundResource(R.drawable.main_bg_blue);
        effectsIcon.setBackgroundResource(R.drawable.main_effects_black);
        galleryIcon.setBackgroundResource(R.drawable.main_gallery_black);
        saveIcon.setBackgroundResource(R.drawable.main_save_black);

        EditorActivity activity = this.editor;
        ProgressBar progressBar = activity.findViewById(R.id.backgroundsLoadingProgressBar);
        Button reTryButton = activity.findViewById(R.id.main_btnLogosRefresh);
        ImageView networkIssueImageViewHolder = activity.findViewById(R.id.main_networkIssueHolderImage);
        LinearLayout main_progress_circular = activity.findViewById(R.id.main_progress_circular);
        LinearLayout main_networkProblemLayout = activity.findViewById(R.id.main_networkProbLay);
        // The MULTIPLY tint goes on the spinner's indeterminate drawable, not on the ProgressBar
        // view.
        progressBar.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(activity, android.R.color.holo_blue_dark), PorterDuff.Mode.MULTIPLY);
        // logosButtonLayout is a static field of EditorActivity, reached through the class rather
        // than the instance; it is set to GONE again at the end of this method.
        EditorActivity.logosButtonLayout.setVisibility(View.INVISIBLE);
        //bg
        RecyclerView textureRecyclerView = activity.findViewById(R.id.textureRecyclerView);
        RecyclerView backgroundsRecyclerView = activity.findViewById(R.id.backgroundsRecyclerView);
        RelativeLayout customGradientLayout = activity.findViewById(R.id.customGradientLayout);
        LinearLayout bgBackground = activity.findViewById(R.id.bgBackground);
        LinearLayout bgColors = activity.findViewById(R.id.bgColors);
        LinearLayout bgGradient = activity.findViewById(R.id.bgGradient);
        LinearLayout bgGallery = activity.findViewById(R.id.bgGallery);
        LinearLayout bgTexture = activity.findViewById(R.id.bgTexture);
        ImageView bgBckgrndImgV = activity.findViewById(R.id.bgBackgroundImageView);
        ImageView bgColorImgV = activity.findViewById(R.id.bgColorsImageView);
        ImageView bgGradientImgV = activity.findViewById(R.id.bgGradientImageView);
        ImageView bgGalleryImgV = activity.findViewById(R.id.bgGalleryImageView);
        ImageView bgTextureImgV = activity.findViewById(R.id.bgTextureImageView);
        // All five sub-tool icons start black; the block further down turns the backgrounds icon
        // blue so it shows as the default sub-tool.
        bgBckgrndImgV.setBackgroundResource(R.drawable.bg_backgrounds_black);
        bgColorImgV.setBackgroundResource(R.drawable.bg_colors_black);
        bgGradientImgV.setBackgroundResource(R.drawable.bg_gradients_black);
        bgGalleryImgV.setBackgroundResource(R.drawable.bg_gallery_black);
        bgTextureImgV.setBackgroundResource(R.drawable.bg_texture_black);
        WindowManager wm = (WindowManager) activity.getSystemService(android.content.Context.WINDOW_SERVICE);
        Display display = wm != null ? wm.getDefaultDisplay() : null;
        DisplayMetrics metrics = new DisplayMetrics();
        if (display != null) {
            display.getMetrics(metrics);
        }
        // Splits the screen width across the five sub-tool buttons with integer division. A
        // 1080-pixel-wide display gives 216 pixels each; 1082 also gives 216, leaving 2 pixels
        // unused. If no display is available the metrics stay zero and every button gets width 0.
        int buttonWidth = metrics.widthPixels/5;
        bgBackground.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        bgColors.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        bgGradient.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        bgGallery.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        bgTexture.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Makes backgrounds the default sub-tool: the custom gradient editor and the texture list
        // are hidden.
        customGradientLayout.setVisibility(View.GONE);
        backgroundsRecyclerView.setVisibility(View.VISIBLE);
        textureRecyclerView.setVisibility(View.GONE);
        bgBckgrndImgV.setBackgroundResource(R.drawable.bg_backgrounds_blue);
        bgColorImgV.setBackgroundResource(R.drawable.bg_colors_black);
        bgGradientImgV.setBackgroundResource(R.drawable.bg_gradients_black);
        bgGalleryImgV.setBackgroundResource(R.drawable.bg_gallery_black);
        bgTextureImgV.setBackgroundResource(R.drawable.bg_texture_black);
        // After these three lines both the gradient layout and the backgrounds list are GONE when
        // the loader below is created.
        customGradientLayout.setVisibility(View.GONE);
        backgroundsRecyclerView.setVisibility(View.VISIBLE);
        backgroundsRecyclerView.setVisibility(View.GONE);
        // The loader gets the backgrounds list along with the network-problem layout, progress
        // layout, issue image and retry button found above. A new loader is created and load()
        // runs on every tap of the background tool.
        BackgroundLoader loader = new BackgroundLoader(activity, backgroundsRecyclerView, main_networkProblemLayout, main_progress_circular, networkIssueImageViewHolder, reTryButton);
        // Always uses the first entry of AppConfig.backgroundFolders with item names under "name"; both
        // fields are set before load() is called.
        loader.folderPath = AppConfig.backgroundFolders[0];
        loader.jsonKey = "name";
        loader.load();
        // Each sub-tool listener is given all five sub-tool icons. The backgrounds, gradient and
        // texture listeners also get the gradient layout and both lists, and the backgrounds
        // listener also gets the loading and network-problem views. These listeners are replaced
        // on every tap of the background tool.
        bgBackground.setOnClickListener(new BackgroundsClickListener(activity, customGradientLayout, backgroundsRecyclerView, textureRecyclerView, bgBckgrndImgV, bgColorImgV, bgGradientImgV, bgGalleryImgV, bgTextureImgV, reTryButton, networkIssueImageViewHolder, main_progress_circular, main_networkProblemLayout));
        bgColors.setOnClickListener(new BgColorsClickListener(activity, bgBckgrndImgV, bgColorImgV, bgGradientImgV, bgGalleryImgV, bgTextureImgV));
        bgGradient.setOnClickListener(new BgGradientClickListener(activity, bgBckgrndImgV, bgColorImgV, bgGradientImgV, bgGalleryImgV, bgTextureImgV, customGradientLayout, backgroundsRecyclerView, textureRecyclerView));
        bgGallery.setOnClickListener(new BgGalleryClickListener(activity, bgBckgrndImgV, bgColorImgV, bgGradientImgV, bgGalleryImgV, bgTextureImgV));
        bgTexture.setOnClickListener(new BgTextureClickListener(activity, bgBckgrndImgV, bgColorImgV, bgGradientImgV, bgGalleryImgV, bgTextureImgV, customGradientLayout, backgroundsRecyclerView, textureRecyclerView));

        // Leaves the backgrounds panel as the only visible tool panel. The text and effects
        // layouts are instance fields, while the logos and backgrounds layouts are static on
        // EditorActivity.
        activity.textButtonLayout.setVisibility(View.GONE);
        EditorActivity.logosButtonLayout.setVisibility(View.GONE);
        EditorActivity.backgroundsButtonLayout.setVisibility(View.VISIBLE);
        activity.effectsButtonLayout.setVisibility(View.GONE);
    }
}
