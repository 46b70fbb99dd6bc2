/*
 * Handles a main-bar tap by marking the gallery icon as the active tool, setting the editor's
 * backgroundPending flag and asking the editor to open its image picker.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

public class MainToolClickListener implements View.OnClickListener{
    public final ImageView textIcon;
    public final ImageView logosIcon;
    public final ImageView backgroundIcon;
    public final ImageView effectsIcon;
    public final ImageView galleryIcon;
    public final ImageView saveIcon;

    public final EditorActivity editor;

    public MainToolClickListener(EditorActivity editor, ImageView textIcon,
                                 ImageView logosIcon, ImageView backgroundIcon,
                                 ImageView effectsIcon, ImageView galleryIcon, ImageView saveIcon) {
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
        // Only the gallery icon gets its blue drawable; the other five icons go black.
        textIcon.setBackgroundResource(R.drawable.main_text_black);
        logosIcon.setBackgroundResource(R.drawable.main_logos_black);
        backgroundIcon.setBackgroundResource(R.drawable.main_bg_black);
        effectsIcon.setBackgroundResource(R.drawable.main_effects_black);
        galleryIcon.setBackgroundResource(R.drawable.main_gallery_blue);
        saveIcon.setBackgroundResource(R.drawable.main_save_black);

        EditorActivity activity = editor;
        // The flag is set before the picker opens, so any code in the activity that reads it while
        // handling the picked image sees true.
        activity.backgroundPending = true;
        activity.openImagePicker();
    }
}
