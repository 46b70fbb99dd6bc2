/*
 * Links a row of category chips to the logos list. Tapping chip i calls select(i), which repaints
 * every chip from two parallel drawable tables, blue for the chosen position and black for the
 * rest. It then starts a fresh LogoGalleryLoader on the folder at the same position in
 * AppConfig.logoFolders, reading each entry's name field. The chip order passed to the constructor
 * must therefore match both tables and the folder array.
 */
package app.editor.category;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.dialog.AppConfig;
import app.editor.gallery.LogoGalleryLoader;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

/**
 * Wires the 32 logo category chips: a tapped chip turns blue, the others black, and the logos list
 * loads that chip's folder of AppConfig.logoFolders.
 */
public class LogoCategoryBinder {

    /**
     * Entry i of this table and of blueChips belong to chip i; select reads both by chip position,
     * so more than 32 chips would run past their ends.
     */
    public static final int[] blackChips = {
            R.drawable.alphabet_lg_black, R.drawable.animals_lg_black, R.drawable.art_lg_black,
            R.drawable.backgrounds_lg_black, R.drawable.beauty_lg_black, R.drawable.birthday_lg_black,
            R.drawable.business_lg_black, R.drawable.childcare_lg_black, R.drawable.construction_lg_black,
            R.drawable.education_lg_black, R.drawable.entertainment_lg_black, R.drawable.esports_lg_black,
            R.drawable.fashion_lg_black, R.drawable.fitness_lg_black, R.drawable.food_lg_black,
            R.drawable.gaming_lg_black, R.drawable.graffiti_lg_black, R.drawable.health_lg_black,
            R.drawable.holiday_lg_black, R.drawable.law_lg_black, R.drawable.leaf_lg_black,
            R.drawable.music_lg_black, R.drawable.photography_lg_black, R.drawable.property_lg_black,
            R.drawable.restaurant_lg_black, R.drawable.sale_lg_black, R.drawable.shapes_lg_black,
            R.drawable.sports_lg_black, R.drawable.technology_lg_black, R.drawable.threed_lg_black,
            R.drawable.transports_lg_black, R.drawable.watercolor_lg_black};

    public static final int[] blueChips = {
            R.drawable.alphabet_lg_blue, R.drawable.animals_lg_blue, R.drawable.art_lg_blue,
            R.drawable.backgrounds_lg_blue, R.drawable.beauty_lg_blue, R.drawable.birthday_lg_blue,
            R.drawable.business_lg_blue, R.drawable.childcare_lg_blue, R.drawable.construction_lg_blue,
            R.drawable.education_lg_blue, R.drawable.entertainment_lg_blue, R.drawable.esports_lg_blue,
            R.drawable.fashion_lg_blue, R.drawable.fitness_lg_blue, R.drawable.food_lg_blue,
            R.drawable.gaming_lg_blue, R.drawable.graffiti_lg_blue, R.drawable.health_lg_blue,
            R.drawable.holiday_lg_blue, R.drawable.law_lg_blue, R.drawable.leaf_lg_blue,
            R.drawable.music_lg_blue, R.drawable.photography_lg_blue, R.drawable.property_lg_blue,
            R.drawable.restaurant_lg_blue, R.drawable.sale_lg_blue, R.drawable.shapes_lg_blue,
            R.drawable.sports_lg_blue, R.drawable.technology_lg_blue, R.drawable.threed_lg_blue,
            R.drawable.transports_lg_blue, R.drawable.watercolor_lg_blue};

    public final EditorActivity activity;
    public final RecyclerView recycler;
    public final ImageView[] chips;

    /**
     * The chips come in AppConfig.logoFolders order.
     */
    public LogoCategoryBinder(EditorActivity activity, RecyclerView recycler, ImageView... chips) {
        this.activity = activity;
        this.recycler = recycler;
        this.chips = chips;
        for (int i = 0; i < chips.length; i++) {
            // The loop counter keeps changing, so each listener needs its own final copy to
            // remember which chip it belongs to.
            final int index = i;
            chips[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
        }
    }

    /**
     * For example, select(4) gives chip 4 beauty_lg_blue and every other chip its black drawable,
     * then loads the beauty folder.
     */
    public void select(int index) {
        for (int i = 0; i < chips.length; i++) {
            chips[i].setBackgroundResource(i == index ? blueChips[i] : blackChips[i]);
        }
        // A new loader is made on every selection, so nothing carries over from the previous
        // category.
        LogoGalleryLoader loader = new LogoGalleryLoader(activity, recycler);
        loader.folderPath = AppConfig.logoFolders[index];
        // Each listing entry must carry this field; its value becomes the file name in the image
        // address.
        loader.jsonKey = "name";
        loader.load();
    }
}
