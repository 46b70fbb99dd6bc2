package app.editor;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.teltazo.LogoMaker.EditorActivity;

import c.e.a.a.d_2;

/**
 * Tints the selected d_2 sticker with the palette color at the tapped position.
 */
public class ColorSelectListener implements EditorActivity.OnItemClickListener {
    public final  TypedArray colorArray;
    public final EditorActivity editor;

    public ColorSelectListener(EditorActivity editor, TypedArray colorArray) {
        this.editor = editor;
        this.colorArray = colorArray;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // Falls back to color 0 when no array is given or the position holds no color.
            int originalShader = colorArray!=null?colorArray.getColor(position, 0):0;
            if (EditorActivity.stickerView.getCurrentSticker() instanceof d_2) {
                // MULTIPLY keeps shading: white areas take the palette color and black stays
                // black.
                PorterDuffColorFilter originalGradeFilter = new PorterDuffColorFilter(originalShader, PorterDuff.Mode.MULTIPLY);
                Drawable originalDrawable = ((d_2) EditorActivity.stickerView.getCurrentSticker()).j.mutate();
                originalDrawable.setColorFilter(originalGradeFilter);
                EditorActivity.stickerView.l(((d_2) EditorActivity.stickerView.getCurrentSticker().k(originalDrawable)));
                EditorActivity.stickerView.invalidate();
            } else Toast.makeText(editor, "Select Image Sticker", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
