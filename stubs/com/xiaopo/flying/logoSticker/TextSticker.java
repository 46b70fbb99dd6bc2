// Stand-in for the sticker library's TextSticker: a text sticker, its text drawn with textPaint
// over a background drawable stretched to the text's size.
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {

    public final Context context;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Drawable background;
    public String text = "";
    public StaticLayout layout;

    public TextSticker(Context context) {
        this.context = context;
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(32 * context.getResources().getDisplayMetrics().density);
        resizeText();
    }

    /** Lays the text out again, e.g. after the paint changed. */
    public TextSticker resizeText() {
        int width = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(text, textPaint)));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width).build();
        return this;
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        this.background = drawable;
        return this;
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        return resizeText();
    }

    public String getText() {
        return text;
    }

    /**
     * The sticker library's TextSticker takes its width and height from its background drawable's
     * intrinsic size; in this stub the laid-out text sets the size, and the background is
     * stretched to fit it.
     */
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
