/*
 * Prepares and opens the save dialog. It hides the sticker view's border and icons, marks the save
 * tab blue and the other main tabs black, and builds a dialog from save_dialog whose JPG and PNG
 * entries get share listeners. It shows that dialog and then asks for storage permissions if
 * needed. The permission check runs after show(), so the dialog is on screen whatever the outcome.
 */
package app.editor;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.editor.dialog.PermissionUtil;
import app.editor.dialog.ShareContext;
import app.editor.dialog.ShareJpegListener;
import app.editor.dialog.SharePngListener;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;
import com.xiaopo.flying.logoSticker.StickerView;

public class SaveTabClickListener implements View.OnClickListener {

    public final EditorActivity activity;
    public final ImageView textTab;
    public final ImageView logosTab;
    public final ImageView bgTab;
    public final ImageView effectsTab;
    public final ImageView galleryTab;
    public final ImageView saveTab;

    public SaveTabClickListener(EditorActivity activity, ImageView textTab, ImageView logosTab, ImageView bgTab, ImageView effectsTab, ImageView galleryTab, ImageView saveTab) {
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
        // Border and icons are hidden and the view is redrawn before any format is picked, the
        // same state CanvasTouchListener sets on a canvas touch.
        StickerView stickerView = EditorActivity.stickerView;
        stickerView.showBorder = false;
        stickerView.showIcons = false;
        stickerView.invalidate();
        textTab.setBackgroundResource(R.drawable.main_text_black);
        logosTab.setBackgroundResource(R.drawable.main_logos_black);
        bgTab.setBackgroundResource(R.drawable.main_bg_black);
        effectsTab.setBackgroundResource(R.drawable.main_effects_black);
        galleryTab.setBackgroundResource(R.drawable.main_gallery_black);
        saveTab.setBackgroundResource(R.drawable.main_save_blue);

        // The dialog is built on shareContext.context, and the same ShareContext and dialog are
        // passed to both format listeners.
        ShareContext shareContext=new ShareContext(activity);
        final Dialog saveDialog = new Dialog(shareContext.context);
        saveDialog.setContentView(R.layout.save_dialog);
        TextView saveAsJPG = saveDialog.findViewById(R.id.saveAsJPG);
        TextView saveAsPNG = saveDialog.findViewById(R.id.saveAsPNG);
        saveAsJPG.setOnClickListener(new ShareJpegListener(shareContext, saveDialog));
        saveAsPNG.setOnClickListener(new SharePngListener(shareContext, saveDialog));
        saveDialog.setCanceledOnTouchOutside(false); //prevents dialog from dismissing when user clicks outside the dialog window
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard closed while the dialog is
        // up.
        saveDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Window settings are applied after setContentView and before show: the dialog spans the
        // full width and is only as tall as its content.
        saveDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent ColorDrawable means only the save_dialog layout itself is
        // drawn.
        saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveDialog.show();

        //check runtime storage permissions when saving
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                && PermissionUtil.checkStoragePermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                && ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // The read request runs only when write is not granted, the first
            // checkStoragePermission call returns true, and read is not granted; because of &&,
            // that first call is made only when write is not granted.
            PermissionUtil.checkStoragePermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
        }
    }
}
