// Stand-in for the sticker library's class d_2: a sticker that shows one drawable.
package c.e.a.a;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class d_2 extends g {

    /** Size used when the drawable has no intrinsic size. */
    public static final int DEFAULT_SIZE = 200;

    public Drawable j;

    public d_2(Drawable drawable) {
        this.j = drawable;
    }

    @Override
    public int getWidth() {
        int width = j == null ? -1 : j.getIntrinsicWidth();
        return width > 0 ? width : DEFAULT_SIZE;
    }

    @Override
    public int getHeight() {
        int height = j == null ? -1 : j.getIntrinsicHeight();
        return height > 0 ? height : DEFAULT_SIZE;
    }

    @Override
    public void draw(Canvas canvas) {
        if (j != null) {
            j.setBounds(0, 0, getWidth(), getHeight());
            j.draw(canvas);
        }
    }

    @Override
    public d_2 k(Drawable drawable) {
        this.j = drawable;
        return this;
    }
}
