/*
 * Handles leaving the editor. The click closes the dialog, finishes the editor activity, then
 * wipes the static editor state shared through EditorActivity and StickerView: all stickers, the
 * held sticker, the background and the effect image. A later editor session therefore starts
 * blank. Last, it shows MainActivity's interstitial ad if one has loaded, and otherwise only logs.
 */
package app.editor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.LogoMaker.MainActivity;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.StickerView;

public class ExitEditorListener implements View.OnClickListener {

    public final EditContext editContext;
    public final Dialog dialog;

    public ExitEditorListener(EditContext editContext, Dialog dialog) {
        this.editContext = editContext;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ((Activity) editContext.context).finish();
        // finish() only schedules the end of the activity, so the static views below are still
        // reachable here and can be reset.
        FrameLayout stickerView = EditorActivity.stickerView;
        // remove all stickers and release the held one
        StickerView.stickers.clear();
        Sticker sticker = StickerView.handlingSticker;
        // Set back to null after release() so a later exit skips it instead of releasing it again.
        if (sticker != null) {
            sticker.release();
            StickerView.handlingSticker = null;
        }
        // Redraws the sticker frame so that the emptied sticker list shows on screen.
        stickerView.invalidate();
        // Clears the image bitmap, the drawable background and the background colour, which undoes
        // the ways ImageViewHolder applies a background.
        EditorActivity.mainBackgroundImage.setImageBitmap(null);
        EditorActivity.mainBackgroundImage.setBackground(null);
        EditorActivity.mainBackgroundImage.setBackgroundColor(Color.TRANSPARENT);
        EditorActivity.effectsImageView.setImageBitmap(null);
        // The ad is shown only when it exists and reports itself loaded; a null or unloaded ad
        // just produces a log line.
        if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isAdLoaded()) {
            MainActivity.interstitialAd.show();
        }else{
            Log.v("error","ad");
        }
    }
}
