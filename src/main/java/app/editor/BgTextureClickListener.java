/*
 * Switches the backgrounds panel to the texture list. A click marks the texture icon and hides the
 * gradient editor and the backgrounds list. It then fills the texture list with a new horizontal
 * layout manager and a ThumbnailAdapter over EditPanel.getImages(AppConfig.backgroundResIds),
 * after first setting the AppConfig.mode that the adapter's holders read.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.dialog.AppConfig;
import app.editor.dialog.ThumbnailAdapter;
import app.editor.panel.EditPanel;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

/**
 * Lists the texture tiles; ImageViewHolder tiles a tapped one over the canvas background.
 */
public class BgTextureClickListener extends BgSubToolClickListener {
    /**
     * These are the three panes the click switches between. The gradient listener takes the same
     * three, so after either click just one of them is visible.
     */
    public final RelativeLayout customGradientLayout;
    public final RecyclerView backgroundsRecyclerView;
    public final RecyclerView textureRecyclerView;

    public BgTextureClickListener(EditorActivity activity, ImageView backgroundsIcon, ImageView colorsIcon,
                                  ImageView gradientIcon, ImageView galleryIcon, ImageView textureIcon,
                                  RelativeLayout customGradientLayout, RecyclerView backgroundsRecyclerView,
                                  RecyclerView textureRecyclerView) {
        super(activity, backgroundsIcon, colorsIcon, gradientIcon, galleryIcon, textureIcon);
        this.customGradientLayout = customGradientLayout;
        this.backgroundsRecyclerView = backgroundsRecyclerView;
        this.textureRecyclerView = textureRecyclerView;
    }

    @Override
    public void onClick(View v) {
        mark(textureIcon, R.drawable.bg_texture_blue);
        customGradientLayout.setVisibility(View.GONE);
        backgroundsRecyclerView.setVisibility(View.GONE);
        textureRecyclerView.setVisibility(View.VISIBLE);
        // Set before the adapter is built, because ImageViewHolder reads mode when created.
        AppConfig.mode = 35;
        // The layout manager and adapter are replaced on every click, so the list is rebuilt each
        // time the tool is opened.
        textureRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        textureRecyclerView.setAdapter(new ThumbnailAdapter(activity, EditPanel.getImages(AppConfig.backgroundResIds)));
    }
}
