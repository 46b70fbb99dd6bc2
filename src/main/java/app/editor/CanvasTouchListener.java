/*
 * Takes every touch on the canvas and hides the sticker view's border and control icons, then
 * redraws it; returning true means the view's own touch handling is skipped.
 */
package app.editor;

import android.view.MotionEvent;
import android.view.View;

import com.teltazo.LogoMaker.EditorActivity;
import com.xiaopo.flying.logoSticker.StickerView;

public class CanvasTouchListener implements View.OnTouchListener {

    public CanvasTouchListener(EditorActivity activity) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        StickerView stickerView = EditorActivity.stickerView;
        stickerView.showBorder = false;
        stickerView.showIcons = false;
        stickerView.invalidate();
        return true;
    }
}
