// Stand-in for the sticker library's DrawableSticker: a sticker that shows one drawable.
package com.xiaopo.flying.logoSticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    /** Size used when the drawable has no intrinsic size. */
    public static final int DEFAULT_SIZE = 200;

    public Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        // The sticker library's DrawableSticker returns the drawable's intrinsic width unchanged;
        // this stub uses DEFAULT_SIZE when there is no drawable or the size is not positive.
        int width = drawable == null ? -1 : drawable.getIntrinsicWidth();
        return width > 0 ? width : DEFAULT_SIZE;
    }

    @Override
    public int getHeight() {
        int height = drawable == null ? -1 : drawable.getIntrinsicHeight();
        return height > 0 ? height : DEFAULT_SIZE;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
    }

    @Override
    public DrawableSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }
}
