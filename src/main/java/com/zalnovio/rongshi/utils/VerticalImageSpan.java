/*
 * An ImageSpan whose drawable is centred vertically on its line. getSize widens the line metrics
 * to fit the drawable, and draw places it midway between the line's top and bottom.
 */
package com.zalnovio.rongshi.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span drawn centred on the text line instead of on its baseline.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int height = getDrawable().getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            // Example: an ascent of -30 and a descent of 8 give a centre of -11. A 40px drawable
            // then makes the ascent -31 and the descent 9, so the line grows to hold it.
            int centre = (font.descent + font.ascent) / 2;
            fm.ascent = fm.top = Math.min(font.ascent, centre - height / 2);
            fm.descent = fm.bottom = Math.max(font.descent, centre + height / 2);
        }
        return getDrawable().getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // For example, with top 0 and bottom 40, a 20px drawable is drawn starting at y 10.
        canvas.translate(x, (top + bottom - drawable.getBounds().height()) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
