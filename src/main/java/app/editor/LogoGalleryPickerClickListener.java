package app.editor;

import android.view.View;

import com.teltazo.LogoMaker.EditorActivity;

/**
 * Opens the image picker so that the picked image is added to the canvas as a sticker.
 */
public class LogoGalleryPickerClickListener implements View.OnClickListener {

    public final EditorActivity activity;

    public LogoGalleryPickerClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.backgroundPending = false;
        activity.openImagePicker();
    }
}
