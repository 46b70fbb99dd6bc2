// Stand-in for the sticker library's class g: the abstract sticker that StickerView draws.
package c.e.a.a;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public abstract class g {

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker with its top-left corner at the canvas origin. */
    public abstract void draw(Canvas canvas);

    /** Sets the sticker's drawable and returns the sticker. */
    public abstract g k(Drawable drawable);

    /** Releases the sticker by dropping its drawable. */
    public void j() {
        k(null);
    }
}
