/*
 * Click handler for confirming a deletion: it closes the dialog, deletes the saved file chosen
 * through SaveWork's static selection, then finishes the hosting activity.
 */
package app.editor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.teltazo.LogoMaker.SavedWorking.SaveWork;

public class DeleteWorkListener implements View.OnClickListener {

    public final ContextHolder contextHolder;
    public final Dialog dialog;

    public DeleteWorkListener(ContextHolder contextHolder, Dialog dialog) {
        this.contextHolder = contextHolder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The file is picked by SaveWork.selectedIndex, so that index must point into savedFiles
        // before the click. The held context must be an Activity for the finish call that follows.
        SaveWork.savedFiles[SaveWork.selectedIndex].delete();
        ((Activity) contextHolder.context).finish();
    }
}
