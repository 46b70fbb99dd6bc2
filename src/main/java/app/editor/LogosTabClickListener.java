/*
 * Opens the logos panel. It marks the logos tab blue and the other main tabs black, wires the logo
 * gallery picker, hides the main buttons, and resets all thirty-two category buttons to their
 * black drawables except threedLogos, which is drawn blue. It then sets the current category,
 * loads logo folder 29 into the logos list, and hands the list and every category button to a
 * LogoCategoryBinder. Finally, of the four panel layouts only the logos button layout is left
 * visible.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.category.LogoCategoryBinder;
import app.editor.dialog.AppConfig;
import app.editor.gallery.LogoGalleryLoader;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

public class LogosTabClickListener implements View.OnClickListener {

    public final EditorActivity activity;
    public final ImageView textTab;
    public final ImageView logosTab;
    public final ImageView bgTab;
    public final ImageView effectsTab;
    public final ImageView galleryTab;
    public final ImageView saveTab;

    public LogosTabClickListener(EditorActivity activity, ImageView textTab, ImageView logosTab, ImageView bgTab, ImageView effectsTab, ImageView galleryTab, ImageView saveTab) {
        this.activity = activity;
        this.textTab = textTab;
        this.logosTab = logosTab;
        this.bgTab = bgTab;
        this.effectsTab = effectsTab;
        this.galleryTab = galleryTab;
        this.saveTab = saveTab;
    }

    @Override
    public void onClick(View v) {
        // Each tab is reset on every click rather than tracking the previous one, so the result is
        // the same whatever tab was selected before.
        textTab.setBackgroundResource(R.drawable.main_text_black);
        logosTab.setBackgroundResource(R.drawable.main_logos_blue);
        bgTab.setBackgroundResource(R.drawable.main_bg_black);
        effectsTab.setBackgroundResource(R.drawable.main_effects_black);
        galleryTab.setBackgroundResource(R.drawable.main_gallery_black);
        saveTab.setBackgroundResource(R.drawable.main_save_black);
        // Views are looked up through the activity on each click; the ids must exist in the
        // activity's current layout, or findViewById returns null.
        RecyclerView logosRecycler = activity.findViewById(R.id.logosRecyclerView);
        //set click listener for the gallery picker in logos panel
        ImageView logosGalleryPicker = activity.findViewById(R.id.logosGalleryPicker);
        // A new picker listener replaces any earlier one each time the tab is opened, since a view
        // holds only one click listener.
        logosGalleryPicker.setOnClickListener(new LogoGalleryPickerClickListener(activity));

        // INVISIBLE rather than GONE hides the main buttons while keeping their space in the
        // layout, so the views around them do not shift.
        EditorActivity.mainButtonsLayout.setVisibility(View.INVISIBLE);
        // Thirty-two category buttons follow, one per logo category; their order here matches the
        // order passed to LogoCategoryBinder below.
        ImageView alphabetLogos = activity.findViewById(R.id.alphabetLogos);
        ImageView animalLogos = activity.findViewById(R.id.animalLogos);
        ImageView artLogos = activity.findViewById(R.id.artLogos);
        ImageView bgLogos = activity.findViewById(R.id.bgLogos);
        ImageView beautyLogos = activity.findViewById(R.id.beautyLogos);
        ImageView birthdayLogos = activity.findViewById(R.id.birthdayLogos);
        ImageView businessLogos = activity.findViewById(R.id.businessLogos);
        ImageView childcareLogos = activity.findViewById(R.id.childcareLogos);
        ImageView constructionLogos = activity.findViewById(R.id.constructionLogos);
        ImageView educationLogos = activity.findViewById(R.id.educationLogos);
        ImageView entertainmentLogos = activity.findViewById(R.id.entertainmentLogos);
        ImageView esportLogos = activity.findViewById(R.id.esportLogos);
        ImageView fashionLogos = activity.findViewById(R.id.fashionLogos);
        ImageView fitnessLogos = activity.findViewById(R.id.fitnessLogos);
        ImageView foodLogos = activity.findViewById(R.id.foodLogos);
        ImageView gamingLogos = activity.findViewById(R.id.gamingLogos);
        ImageView graffitiLogos = activity.findViewById(R.id.graffitiLogos);
        ImageView healthLogos = activity.findViewById(R.id.healthLogos);
        ImageView holidayLogos = activity.findViewById(R.id.holidayLogos);
        ImageView lawLogos = activity.findViewById(R.id.lawLogos);
        ImageView leafLogos = activity.findViewById(R.id.leafLogos);
        ImageView musicLogos = activity.findViewById(R.id.musicLogos);
        ImageView photographyLogos = activity.findViewById(R.id.photographyLogos);
        ImageView propertyLogos = activity.findViewById(R.id.propertyLogos);
        ImageView restaurantLogos = activity.findViewById(R.id.restaurantLogos);
        ImageView saleLogos = activity.findViewById(R.id.saleLogos);
        ImageView shapesLogos = activity.findViewById(R.id.shapesLogos);
        ImageView sportsLogos = activity.findViewById(R.id.sportsLogos);
        ImageView technologyLogos = activity.findViewById(R.id.technologyLogos);
        ImageView threedLogos = activity.findViewById(R.id.threedLogos);
        ImageView transportLogos = activity.findViewById(R.id.transportLogos);
        ImageView watercolorLogos = activity.findViewById(R.id.watercolorLogos);
        //set their default background

        alphabetLogos.setBackgroundResource(R.drawable.alphabet_lg_black);
        animalLogos.setBackgroundResource(R.drawable.animals_lg_black);
        artLogos.setBackgroundResource(R.drawable.art_lg_black);
        bgLogos.setBackgroundResource(R.drawable.backgrounds_lg_black);
        beautyLogos.setBackgroundResource(R.drawable.beauty_lg_black);
        birthdayLogos.setBackgroundResource(R.drawable.birthday_lg_black);
        businessLogos.setBackgroundResource(R.drawable.business_lg_black);
        childcareLogos.setBackgroundResource(R.drawable.childcare_lg_black);
        constructionLogos.setBackgroundResource(R.drawable.construction_lg_black);
        educationLogos.setBackgroundResource(R.drawable.education_lg_black);
        entertainmentLogos.setBackgroundResource(R.drawable.entertainment_lg_black);
        esportLogos.setBackgroundResource(R.drawable.esports_lg_black);
        fashionLogos.setBackgroundResource(R.drawable.fashion_lg_black);
        fitnessLogos.setBackgroundResource(R.drawable.fitness_lg_black);
        foodLogos.setBackgroundResource(R.drawable.food_lg_black);
        gamingLogos.setBackgroundResource(R.drawable.gaming_lg_black);
        graffitiLogos.setBackgroundResource(R.drawable.graffiti_lg_black);
        healthLogos.setBackgroundResource(R.drawable.health_lg_black);
        holidayLogos.setBackgroundResource(R.drawable.holiday_lg_black);
        lawLogos.setBackgroundResource(R.drawable.law_lg_black);
        leafLogos.setBackgroundResource(R.drawable.leaf_lg_black);
        musicLogos.setBackgroundResource(R.drawable.music_lg_black);
        photographyLogos.setBackgroundResource(R.drawable.photography_lg_black);
        propertyLogos.setBackgroundResource(R.drawable.property_lg_black);
        restaurantLogos.setBackgroundResource(R.drawable.restaurant_lg_black);
        saleLogos.setBackgroundResource(R.drawable.sale_lg_black);
        shapesLogos.setBackgroundResource(R.drawable.shapes_lg_black);
        sportsLogos.setBackgroundResource(R.drawable.sports_lg_black);
        technologyLogos.setBackgroundResource(R.drawable.technology_lg_black);
        // threedLogos alone gets its blue drawable, marking it as the category that is loaded when
        // this tab opens.
        threedLogos.setBackgroundResource(R.drawable.threed_lg_blue);
        transportLogos.setBackgroundResource(R.drawable.transports_lg_black);
        watercolorLogos.setBackgroundResource(R.drawable.watercolor_lg_black);

        // currentCategory is static on AppConfig, so it stays set after this listener returns and
        // is shared with any other code that reads it.
        AppConfig.currentCategory = 1; //logos category

        // The loader is created fresh on each click with the activity and the logos list it fills.
        LogoGalleryLoader logosCategory = new LogoGalleryLoader(activity, logosRecycler);
        // Index 29 is the position of threedLogos in the button order passed to
        // LogoCategoryBinder, counting from zero, which lines up with the button highlighted blue.
        logosCategory.folderPath=AppConfig.logoFolders[29]; //folder path name for logos category

        // jsonKey and folderPath are set before load() so the loader has them when loading starts.
        logosCategory.jsonKey="name";
        logosCategory.load();
        // The binder receives the same list the loader fills, together with all thirty-two
        // category buttons in the order declared above.
        LogoCategoryBinder logos = new LogoCategoryBinder(
                activity, logosRecycler, alphabetLogos, animalLogos, artLogos, bgLogos, beautyLogos, birthdayLogos, businessLogos, childcareLogos, constructionLogos, educationLogos, entertainmentLogos,
                esportLogos, fashionLogos, fitnessLogos, foodLogos, gamingLogos, graffitiLogos, healthLogos, holidayLogos, lawLogos, leafLogos, musicLogos, photographyLogos, propertyLogos, restaurantLogos,
                saleLogos, shapesLogos, sportsLogos, technologyLogos, threedLogos, transportLogos, watercolorLogos);

        // Of the four panel button layouts only the logos one stays visible; the text and effects
        // layouts live on the activity instance, while the logos and backgrounds ones are static
        // on EditorActivity.
        activity.textButtonLayout.setVisibility(View.GONE);
        EditorActivity.logosButtonLayout.setVisibility(View.VISIBLE);
        EditorActivity.backgroundsButtonLayout.setVisibility(View.GONE);
        activity.effectsButtonLayout.setVisibility(View.GONE);
    }
}
