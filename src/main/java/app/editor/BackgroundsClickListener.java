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

/**
 * Switches the backgrounds panel to its backgrounds tab and loads the first background folder into
 * the given views.
 */
public class BackgroundsClickListener implements View.OnClickListener {

    public final RelativeLayout optionsLayout;
    public final RecyclerView galleryRecycler;
    public final RecyclerView backgroundsRecycler;
    public final ImageView backgroundsTab;
    public final ImageView colorsTab;

    public final ImageView gradientsTab, galleryTab, textureTab;

    public final Button button;
    public final ImageView imageView;
    public final LinearLayout linearLayoutA, linearLayoutB;

    /**
     * activity is not stored; only the views are kept.
     */
    public BackgroundsClickListener(final EditorActivity activity,
                              RelativeLayout optionsLayout, RecyclerView galleryRecycler, RecyclerView backgroundsRecycler,
                              ImageView backgroundsTab, ImageView colorsTab, ImageView gradientsTab, ImageView galleryTab, ImageView textureTab,
                              Button button, ImageView imageView, LinearLayout linearLayoutA, LinearLayout linearLayoutB) {

        this.optionsLayout=optionsLayout;
        this.galleryRecycler=galleryRecycler;
        this.backgroundsRecycler=backgroundsRecycler;
        this.backgroundsTab=backgroundsTab;
        this.colorsTab=colorsTab;

        this.gradientsTab=gradientsTab;
        this.galleryTab=galleryTab;
        this.textureTab=textureTab;
        this.button=button;
        this.imageView=imageView;

        this.linearLayoutA=linearLayoutA;
        this.linearLayoutB=linearLayoutB;

    }

    @Override
    public void onClick(View v) {
        optionsLayout.setVisibility(View.GONE);
        galleryRecycler.setVisibility(View.VISIBLE);
        backgroundsRecycler.setVisibility(View.GONE);
        v.getContext();
        final ImageView backgroundsTab = this.backgroundsTab, colorsTab = this.colorsTab, gradientsTab = this.gradientsTab,
                galleryTab = this.galleryTab, textureTab = this.textureTab;
        // Only the backgrounds tab gets its blue drawable; the other four are reset to black.
        backgroundsTab.setBackgroundResource(R.drawable.bg_backgrounds_blue);
        colorsTab.setBackgroundResource(R.drawable.bg_colors_black);
        gradientsTab.setBackgroundResource(R.drawable.bg_gradients_black);
        galleryTab.setBackgroundResource(R.drawable.bg_gallery_black);
        textureTab.setBackgroundResource(R.drawable.bg_texture_black);

        Context context = v.getContext();
        RecyclerView backgroundGallery = galleryRecycler;

        RelativeLayout optionsLayout = this.optionsLayout;
        Button backgroundCancel = this.button;
        ImageView backgroundImage = this.imageView;
        LinearLayout mainBackgrounds = this.linearLayoutA;
        // This local is the LinearLayout passed as linearLayoutB, not the RecyclerView field of
        // the same name.
        LinearLayout backgroundsRecycler = this.linearLayoutB;
        optionsLayout.setVisibility(View.GONE);
        backgroundGallery.setVisibility(View.VISIBLE);
        // The later of these two calls wins before the next layout pass, so the gallery recycler
        // ends up GONE.
        backgroundGallery.setVisibility(View.GONE);
        BackgroundLoader background = new BackgroundLoader(context, backgroundGallery, backgroundsRecycler, mainBackgrounds, backgroundImage, backgroundCancel);
        // Index 0 is the first entry of backgroundFolders; folderPath and jsonKey are set before
        // load() reads them.
        background.folderPath = AppConfig.backgroundFolders[0]; //folder path name for backgrounds
        background.jsonKey = "name";
        background.load();
    }
}
