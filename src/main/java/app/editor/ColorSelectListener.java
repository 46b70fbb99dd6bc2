/*
 * Handles palette taps that come through the editor's item-click callback. The color at the tapped
 * index of a TypedArray becomes a MULTIPLY filter on the current drawable sticker; if the
 * selection is not a drawable sticker, only a toast is shown.
 */
package app.editor;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.teltazo.LogoMaker.EditorActivity;

import com.xiaopo.flying.logoSticker.DrawableSticker;

/**
 * Tints the selected drawable sticker with the palette color at the tapped position.
 */
public class ColorSelectListener implements EditorActivity.OnItemClickListener {
    /**
     * Read by position in onItemClick; with a null array every tap uses color 0.
     */
    public final  TypedArray colorArray;
    public final EditorActivity editor;

    public ColorSelectListener(EditorActivity editor, TypedArray colorArray) {
        this.editor = editor;
        this.colorArray = colorArray;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // getColor returns the default 0 when that index holds no value. An index past the end
            // throws, and the catch below swallows the exception.
            int originalShader = colorArray!=null?colorArray.getColor(position, 0):0;
            if (EditorActivity.stickerView.getCurrentSticker() instanceof DrawableSticker) {
                PorterDuffColorFilter originalGradeFilter = new PorterDuffColorFilter(originalShader, PorterDuff.Mode.MULTIPLY);
                // mutate() keeps the filter on this sticker's drawable instead of on drawables
                // that share its state.
                Drawable originalDrawable = ((DrawableSticker) EditorActivity.stickerView.getCurrentSticker()).drawable.mutate();
                originalDrawable.setColorFilter(originalGradeFilter);
                EditorActivity.stickerView.replace(EditorActivity.stickerView.getCurrentSticker().setDrawable(originalDrawable));
                EditorActivity.stickerView.invalidate();
            } else Toast.makeText(editor, "Select Image Sticker", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
