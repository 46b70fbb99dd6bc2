// Stand-in for the sticker library's Sticker: the abstract sticker that StickerView draws.
package com.xiaopo.flying.logoSticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public abstract class Sticker {

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker with its top-left corner at the canvas origin. */
    public abstract void draw(Canvas canvas);

    /** Sets the sticker's drawable and returns the sticker. */
    public abstract Sticker setDrawable(Drawable drawable);

    /** Releases the sticker by dropping its drawable. */
    public void release() {
        setDrawable(null);
    }
}
