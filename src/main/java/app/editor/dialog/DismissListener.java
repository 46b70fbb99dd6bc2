/*
 * Click handler that only dismisses the dialog given to its constructor; the context holder
 * argument is not consulted.
 */
package app.editor.dialog;

import android.app.Dialog;
import android.view.View;

public class DismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissListener( ContextHolder contextHolder,Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
