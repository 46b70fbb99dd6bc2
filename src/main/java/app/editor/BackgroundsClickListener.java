/*
 * Switches the backgrounds panel to its backgrounds tab when clicked. It hides the custom gradient
 * editor and the texture list, marks the backgrounds tab blue and the other four black, then
 * builds a BackgroundLoader for the first background folder and starts it. All views come in
 * through the constructor and are kept in final fields, so one instance always drives the same set
 * of views.
 */
package app.editor;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.background.BackgroundLoader;
import app.editor.dialog.AppConfig;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

public class BackgroundsClickListener implements View.OnClickListener {

    public final RelativeLayout customGradientLayout;
    public final RecyclerView backgroundsRecyclerView;
    public final RecyclerView textureRecyclerView;
    public final ImageView backgroundsTab;
    public final ImageView colorsTab;

    public final ImageView gradientsTab, galleryTab, textureTab;

    public final Button retryButton;
    public final ImageView problemImage;
    /**
     * progressLayout and problemLayout, together with problemImage and retryButton, are not
     * touched by onClick itself; they are only passed on to the loader.
     */
    public final LinearLayout progressLayout, problemLayout;

    public BackgroundsClickListener(final EditorActivity activity,
                              RelativeLayout customGradientLayout, RecyclerView backgroundsRecyclerView, RecyclerView textureRecyclerView,
                              ImageView backgroundsTab, ImageView colorsTab, ImageView gradientsTab, ImageView galleryTab, ImageView textureTab,
                              Button retryButton, ImageView problemImage, LinearLayout progressLayout, LinearLayout problemLayout) {

        this.customGradientLayout=customGradientLayout;
        this.backgroundsRecyclerView=backgroundsRecyclerView;
        this.textureRecyclerView=textureRecyclerView;
        this.backgroundsTab=backgroundsTab;
        this.colorsTab=colorsTab;

        this.gradientsTab=gradientsTab;
        this.galleryTab=galleryTab;
        this.textureTab=textureTab;
        this.retryButton=retryButton;
        this.problemImage=problemImage;

        this.progressLayout=progressLayout;
        this.problemLayout=problemLayout;

    }

    @Override
    public void onClick(View v) {
        customGradientLayout.setVisibility(View.GONE);
        backgroundsRecyclerView.setVisibility(View.VISIBLE);
        textureRecyclerView.setVisibility(View.GONE);
        // Only the backgrounds tab gets the blue drawable; the other tabs are reset to black so a
        // single tab looks selected.
        backgroundsTab.setBackgroundResource(R.drawable.bg_backgrounds_blue);
        colorsTab.setBackgroundResource(R.drawable.bg_colors_black);
        gradientsTab.setBackgroundResource(R.drawable.bg_gradients_black);
        galleryTab.setBackgroundResource(R.drawable.bg_gallery_black);
        textureTab.setBackgroundResource(R.drawable.bg_texture_black);

        Context context = v.getContext();
        customGradientLayout.setVisibility(View.GONE);
        backgroundsRecyclerView.setVisibility(View.VISIBLE);
        // The later of these two calls wins before the next layout pass, so the backgrounds list
        // ends up GONE.
        backgroundsRecyclerView.setVisibility(View.GONE);
        // A new loader is built on every click, using the clicked view's context.
        BackgroundLoader background = new BackgroundLoader(context, backgroundsRecyclerView, problemLayout, progressLayout, problemImage, retryButton);
        // folderPath and jsonKey are assigned before load() so the loader has them when it runs;
        // index 0 picks the first entry of backgroundFolders.
        background.folderPath = AppConfig.backgroundFolders[0]; //folder path name for backgrounds
        background.jsonKey = "name";
        background.load();
    }
}
