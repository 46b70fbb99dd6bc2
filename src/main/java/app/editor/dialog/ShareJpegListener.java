package app.editor.dialog;

import android.app.Dialog;
import android.view.View;

import com.teltazo.LogoMaker.EditorActivity;

public class ShareJpegListener implements View.OnClickListener {

    public final ShareContext shareContext;
    public final Dialog dialog;

    public ShareJpegListener(ShareContext shareContext, Dialog dialog) {
        this.shareContext = shareContext;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first. The task constructor then captures EditorActivity.mainSavedLayout,
        // and the save runs in the background.
        dialog.dismiss();
        new SaveJpegTask(EditorActivity.mainSavedLayout, shareContext.context).execute();
    }
}
