/*
 * Dismisses the given dialog on click and touches no sticker, so the editor stays as it was.
 */
package app.editor.text;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the text dialog without adding anything.
 */
public class CancelTextClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelTextClickListener(TextDialogContext textDialogContext, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
