/*
 * Opens a color picker dialog that starts at the app's blue color. When the user confirms, the
 * chosen color is applied as a MULTIPLY filter to the currently selected drawable sticker.
 * Cancelling does nothing, and any exception thrown while tinting is only printed.
 */
package app.editor;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import com.xiaopo.flying.logoSticker.DrawableSticker;
import yuku.ambilwarna.AmbilWarnaDialog;

public class ColorPickClickListener implements View.OnClickListener{
    public final EditorActivity editor;

    public ColorPickClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(editor, editor.getResources().getColor(R.color.blue), true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                try {
                    // Only drawable stickers can be tinted; any other selection only shows a toast.
                    if (EditorActivity.stickerView.getCurrentSticker() instanceof DrawableSticker) {
                        PorterDuffColorFilter originalGradeFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        // mutate() gives this sticker its own drawable state, so the filter does
                        // not spread to other drawables loaded from the same resource.
                        Drawable originalDrawable = ((DrawableSticker) EditorActivity.stickerView.getCurrentSticker()).drawable.mutate();
                        originalDrawable.setColorFilter(originalGradeFilter);
                        // The value returned by setDrawable is passed to replace, and invalidate
                        // then redraws the sticker view with the tinted drawable.
                        EditorActivity.stickerView.replace(EditorActivity.stickerView.getCurrentSticker().setDrawable(originalDrawable));
                        EditorActivity.stickerView.invalidate();
                    } else
                        Toast.makeText(editor, "Select Image Sticker", Toast.LENGTH_SHORT).show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }
        });
        // Each click builds and shows a new dialog.
        dialog.show();
    }
}
