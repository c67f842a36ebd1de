package com.bin.david.form.data.style;

import android.graphics.Paint;

/** Stand-in for SmartTable's LineStyle (library not served): grid line width in px and colour. */
public class LineStyle {
    private final float width;
    private final int color;

    public LineStyle(float width, int color) {
        this.width = width;
        this.color = color;
    }

    public void fillPaint(Paint paint) {
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
    }
}
