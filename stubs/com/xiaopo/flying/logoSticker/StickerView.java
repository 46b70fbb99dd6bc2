// Stand-in for the sticker library's StickerView: a FrameLayout that draws the stickers of the
// static list A centred in itself, with a border and corner icons around the current sticker B.
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import c.e.a.a.g;

public class StickerView extends FrameLayout {

    /** Listener type for sticker events; nothing to implement. */
    public interface a_2 {
    }

    public static List<g> A = new ArrayList<>();
    public static g B;

    /** Show the current sticker's border. */
    public boolean b_4 = true;
    /** Show the current sticker's corner icons. */
    public boolean c_4 = true;
    public a_2 x;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.GRAY);
        iconPaint.setColor(Color.DKGRAY);
    }

    /** Adds a sticker and makes it the current one. */
    public void a(g sticker) {
        A.add(sticker);
        B = sticker;
        b_4 = true;
        c_4 = true;
        invalidate();
    }

    public g getCurrentSticker() {
        return B;
    }

    /** Replaces the current sticker with the given one, which becomes current. */
    public void l(g sticker) {
        int index = A.indexOf(B);
        if (index >= 0) {
            A.set(index, sticker);
        } else {
            A.add(sticker);
        }
        B = sticker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (g sticker : A) {
            canvas.save();
            canvas.translate(left(sticker), top(sticker));
            sticker.draw(canvas);
            canvas.restore();
        }
        if (B == null || !A.contains(B)) {
            return;
        }
        float l = left(B);
        float t = top(B);
        float r = l + B.getWidth();
        float b = t + B.getHeight();
        if (b_4) {
            canvas.drawRect(l, t, r, b, borderPaint);
        }
        if (c_4) {
            float radius = 10 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(l, t, radius, iconPaint);
            canvas.drawCircle(r, t, radius, iconPaint);
            canvas.drawCircle(l, b, radius, iconPaint);
            canvas.drawCircle(r, b, radius, iconPaint);
        }
    }

    private float left(g sticker) {
        return (getWidth() - sticker.getWidth()) / 2f;
    }

    private float top(g sticker) {
        return (getHeight() - sticker.getHeight()) / 2f;
    }
}
