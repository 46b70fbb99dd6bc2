package app.editor.dialog;

import com.teltazo.logomaker.R;

/**
 * Shared settings of the editor panels: the image server's folders, the bundled image ids and the
 * thumbnail mode that ImageViewHolder reads (35 background texture, 36 overlay, 37 text texture).
 */
public class AppConfig {
    /**
     * Logo category folders on the image server, in chip order (alphabet 0 ... watercolor 31).
     */
    public static final String[] logoFolders = {
            "alphabet", "animals", "art", "backgrounds", "beauty", "birthday", "business", "childcare",
            "construction", "education", "entertainment", "esports", "fashion", "fitness", "food", "gaming",
            "graffiti", "health", "holiday", "law", "leaf", "music", "photography", "property",
            "restaurant", "sale", "shapes", "sports", "technology", "threed", "transport", "watercolor"};

    public static final String[] backgroundFolders = {"backgrounds"};

    public static final int[] backgroundResIds = {R.drawable.bg_texture_1, R.drawable.bg_texture_2, R.drawable.bg_texture_3};
    public static final int[] overlayResIds = {R.drawable.overlay_1, R.drawable.overlay_2, R.drawable.overlay_3};
    public static final int[] textureResIds = {R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3};

    public static int currentCategory;
    public static int mode;
}
