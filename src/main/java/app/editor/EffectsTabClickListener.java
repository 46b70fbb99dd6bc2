/*
 * Opens the effects panel. It marks the effects tab blue and the other five main tabs black, looks
 * up the effects list, layout and remove button in the activity, and builds an EditPanel over them
 * with the activity's seek bar and the shared effects image. It then shows only the effects button
 * layout and hides the text, logos and backgrounds ones.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.panel.EditPanel;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

public class EffectsTabClickListener implements View.OnClickListener {

    public final EditorActivity activity;
    public final ImageView textTab;
    public final ImageView logosTab;
    public final ImageView bgTab;
    public final ImageView effectsTab;
    public final ImageView galleryTab;
    public final ImageView saveTab;

    public EffectsTabClickListener(EditorActivity activity, ImageView textTab, ImageView logosTab, ImageView bgTab, ImageView effectsTab, ImageView galleryTab, ImageView saveTab) {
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
        textTab.setBackgroundResource(R.drawable.main_text_black);
        logosTab.setBackgroundResource(R.drawable.main_logos_black);
        bgTab.setBackgroundResource(R.drawable.main_bg_black);
        effectsTab.setBackgroundResource(R.drawable.main_effects_blue);
        galleryTab.setBackgroundResource(R.drawable.main_gallery_black);
        saveTab.setBackgroundResource(R.drawable.main_save_black);
        RecyclerView effectsList = activity.findViewById(R.id.effectsRecyclerView);
        RelativeLayout effectsLayout = activity.findViewById(R.id.effectsLayout);
        ImageView effectsRemove = activity.findViewById(R.id.effectsRemove);

        // The overlay's alpha is set from the seek bar's current progress before the panel is
        // built, so the image matches the slider when the panel opens.
        EditorActivity.effectsImageView.setAlpha(activity.effectsSeekBar.getProgress());

        new EditPanel(activity, effectsList, effectsLayout, effectsRemove, activity.effectsSeekBar, EditorActivity.effectsImageView);

        // textButtonLayout and effectsButtonLayout are read from the activity instance, while the
        // logos and backgrounds layouts are static on EditorActivity.
        activity.textButtonLayout.setVisibility(View.GONE);
        EditorActivity.logosButtonLayout.setVisibility(View.GONE);
        EditorActivity.backgroundsButtonLayout.setVisibility(View.GONE);
        activity.effectsButtonLayout.setVisibility(View.VISIBLE);
    }
}
