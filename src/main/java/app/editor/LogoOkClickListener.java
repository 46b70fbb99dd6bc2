/*
 * Hides the logo options layout held by the editor activity when its OK button is tapped.
 */
package app.editor;

import android.view.View;

import com.teltazo.LogoMaker.EditorActivity;

/**
 * Closes the logo options panel.
 */
public class LogoOkClickListener implements View.OnClickListener {

    public final EditorActivity activity;

    public LogoOkClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // GONE rather than INVISIBLE, so the panel also gives up its layout space.
        activity.logosOptionsLayout.setVisibility(View.GONE);
    }
}
