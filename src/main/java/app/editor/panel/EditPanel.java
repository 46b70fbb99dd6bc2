/*
 * Sets up the overlay picker panel. It switches the shared AppConfig.mode to 36 so that thumbnail
 * clicks load overlays. It fills a horizontal list from AppConfig.overlayResIds and wires the
 * alpha seek bar and clear button to the preview image. The listeners keep this object and read
 * its preview field when each event fires.
 */
package app.editor.panel;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.dialog.AppConfig;
import app.editor.dialog.ImageItem;
import app.editor.dialog.ThumbnailAdapter;

import java.util.ArrayList;

public class EditPanel {

    public Context context;
    public RecyclerView list;
    public ImageView clearButton,  preview;
    public SeekBar alphaBar;

    public EditPanel(Context context, RecyclerView list, RelativeLayout seekAlphaLayout, ImageView clearImage, SeekBar alphaSeekBar, ImageView preview) {
        this.context = context;
        this.list = list;
        this.clearButton = clearImage;
        this.alphaBar = alphaSeekBar;

        this.preview = preview;

        // The mode is set before the adapter is built, because ImageViewHolder checks it when each
        // cell is created and again on each click.
        AppConfig.mode = 36;

        ThumbnailAdapter adapter = new ThumbnailAdapter(this.context, getImages(AppConfig.overlayResIds));
        this.list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.list.setAdapter(adapter);


        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));
        clearImage.setOnClickListener(new ClearImageListener(this));

    }

    /**
     * Wraps each resource id in an ImageItem in array order, so list positions match array indices
     * for the click lookup. An empty array gives an empty list.
     */
    public static ArrayList<ImageItem> getImages(int[] arr) {
        ArrayList<ImageItem> images = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            images.add(new ImageItem(arr[i]));
        }
        return images;
    }
}
