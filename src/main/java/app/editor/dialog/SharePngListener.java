package app.editor.dialog;

import android.app.Dialog;
import android.view.View;

import com.teltazo.LogoMaker.EditorActivity;

public class SharePngListener implements View.OnClickListener {

    public final ShareContext shareContext;
    public final Dialog dialog;

    public SharePngListener(ShareContext shareContext, Dialog dialog) {
        this.shareContext = shareContext;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Hidden before the task is built, because the task constructor captures mainSavedLayout's
        // drawing at that moment.
        EditorActivity.pngManagementLayout.setVisibility(View.GONE);
        new SavePngTask(EditorActivity.mainSavedLayout, shareContext.context).execute();
    }
}
