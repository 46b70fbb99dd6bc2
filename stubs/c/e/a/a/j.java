// Stand-in for the sticker library's class j: a text sticker, its text drawn with the paint m
// over a background drawable stretched to the text's size.
package c.e.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class j extends g {

    public final Context context;
    public final TextPaint m = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Drawable background;
    public String text = "";
    public StaticLayout layout;

    public j(Context context) {
        this.context = context;
        m.setColor(Color.BLACK);
        m.setTextSize(32 * context.getResources().getDisplayMetrics().density);
        m();
    }

    /** Lays the text out again, e.g. after the paint changed. */
    public j m() {
        int width = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(text, m)));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), m, width).build();
        return this;
    }

    public j n(Drawable drawable) {
        this.background = drawable;
        return this;
    }

    @Override
    public j k(Drawable drawable) {
        return n(drawable);
    }

    public j setText(String text) {
        this.text = text == null ? "" : text;
        return m();
    }

    public String getText() {
        return text;
    }

    @Override
    public int getWidth() {
        return layout.getWidth();
    }

    @Override
    public int getHeight() {
        return layout.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (background != null) {
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
        }
        layout.draw(canvas);
    }
}
