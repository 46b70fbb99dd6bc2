/*
 * Click handler that only dismisses the dialog given to its constructor when the button is tapped,
 * and does nothing else.
 */
package app.editor.dialog;

import android.app.Dialog;
import android.view.View;

public class CancelListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelListener( EditContext editContext,Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
