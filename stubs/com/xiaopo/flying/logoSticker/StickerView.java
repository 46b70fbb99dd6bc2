// Stand-in for the sticker library's StickerView: a FrameLayout that draws the stickers of the
// static list stickers centred in itself, with a border and corner icons around the current one,
// handlingSticker.
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    /** Listener type for sticker events; nothing to implement. */
    public interface OnStickerOperationListener {
    }

    public static List<Sticker> stickers = new ArrayList<>();
    public static Sticker handlingSticker;

    /** Show the current sticker's border. */
    public boolean showBorder = true;
    /** Show the current sticker's corner icons. */
    public boolean showIcons = true;
    public OnStickerOperationListener onStickerOperationListener;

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
    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        handlingSticker = sticker;
        showBorder = true;
        showIcons = true;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /** Replaces the current sticker with the given one, which becomes current. */
    public void replace(Sticker sticker) {
        int index = stickers.indexOf(handlingSticker);
        if (index >= 0) {
            stickers.set(index, sticker);
        } else {
            stickers.add(sticker);
        }
        handlingSticker = sticker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.translate(left(sticker), top(sticker));
            sticker.draw(canvas);
            canvas.restore();
        }
        if (handlingSticker == null || !stickers.contains(handlingSticker)) {
            return;
        }
        float l = left(handlingSticker);
        float t = top(handlingSticker);
        float r = l + handlingSticker.getWidth();
        float b = t + handlingSticker.getHeight();
        if (showBorder) {
            canvas.drawRect(l, t, r, b, borderPaint);
        }
        if (showIcons) {
            float radius = 10 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(l, t, radius, iconPaint);
            canvas.drawCircle(r, t, radius, iconPaint);
            canvas.drawCircle(l, b, radius, iconPaint);
            canvas.drawCircle(r, b, radius, iconPaint);
        }
    }

    private float left(Sticker sticker) {
        return (getWidth() - sticker.getWidth()) / 2f;
    }

    private float top(Sticker sticker) {
        return (getHeight() - sticker.getHeight()) / 2f;
    }
}
