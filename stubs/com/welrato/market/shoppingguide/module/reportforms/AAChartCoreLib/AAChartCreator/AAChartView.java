package com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel.AAPie;

/**
 * Stand-in for the chart library's chart view (a renderer, library not embedded): draws the
 * model simply on a Canvas: a ring for "pie", grouped bars for "column"/"bar", lines otherwise,
 * with category names under the plot.
 */
public class AAChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private AAChartModel model;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        aa_drawChartWithChartModel(options.chartModel);
    }

    public void aa_drawChartWithChartModel(AAChartModel model) {
        this.model = model;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (model != null && model.minPlotWidth != null && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(Math.max(getMeasuredWidth(), (int) (model.minPlotWidth * density)), getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (model == null) {
            return;
        }
        canvas.drawColor(color(model.backgroundColor, Color.WHITE));
        if (model.series == null || model.series.length == 0) {
            return;
        }
        if (model.series[0] instanceof AAPie) {
            drawPie(canvas, (AAPie) model.series[0]);
        } else {
            drawSeries(canvas);
        }
    }

    private void drawPie(Canvas canvas, AAPie pie) {
        Object[] data = pie.data == null ? new Object[0] : pie.data;
        double total = 0;
        for (Object slice : data) {
            total += value(slice);
        }
        float radius = Math.min(getWidth(), getHeight()) * 0.4f;
        RectF oval = new RectF(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        float start = -90f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.length && total > 0; i++) {
            float sweep = (float) (value(data[i]) / total * 360);
            paint.setColor(seriesColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        float hole = 0f;
        if (pie.innerSize != null && pie.innerSize.endsWith("%")) {
            hole = Float.parseFloat(pie.innerSize.substring(0, pie.innerSize.length() - 1)) / 100f;
        }
        paint.setColor(color(model.backgroundColor, Color.WHITE));
        canvas.drawCircle(oval.centerX(), oval.centerY(), radius * hole, paint);
    }

    private void drawSeries(Canvas canvas) {
        String[] categories = model.categories == null ? new String[0] : model.categories;
        int count = categories.length;
        double max = 0;
        for (Object item : model.series) {
            Object[] data = ((AASeriesElement) item).data;
            for (int i = 0; data != null && i < data.length; i++) {
                count = Math.max(count, data.length);
                max = Math.max(max, value(data[i]));
            }
        }
        if (count == 0) {
            return;
        }
        float text = 11 * density;
        float bottom = getHeight() - text * 1.8f;
        float top = text;
        float slot = (float) getWidth() / count;
        boolean bars = "column".equals(model.chartType) || "bar".equals(model.chartType);
        float barWidth = slot * 0.6f / model.series.length;
        paint.setStrokeWidth(2 * density);
        for (int s = 0; s < model.series.length; s++) {
            Object[] data = ((AASeriesElement) model.series[s]).data;
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; data != null && i < data.length; i++) {
                float y = max <= 0 ? bottom : (float) (bottom - (bottom - top) * value(data[i]) / max);
                paint.setColor(seriesColor(s));
                if (bars) {
                    float left = i * slot + slot * 0.2f + s * barWidth;
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(left, y, left + barWidth, bottom, paint);
                } else {
                    float x = i * slot + slot / 2;
                    if (i > 0) {
                        canvas.drawLine(lastX, lastY, x, y, paint);
                    }
                    canvas.drawCircle(x, y, 2 * density, paint);
                    lastX = x;
                    lastY = y;
                }
            }
        }
        paint.setColor(Color.GRAY);
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
        for (int i = 0; i < categories.length; i++) {
            canvas.drawText(categories[i], i * slot + slot / 2, bottom + text * 1.4f, paint);
        }
    }

    private int seriesColor(int index) {
        String[] colors = model.colorsTheme;
        return colors == null || colors.length == 0 ? Color.GRAY : color(colors[index % colors.length], Color.GRAY);
    }

    /** A number, or the second entry of a {name, value} pair; anything else counts as 0. */
    private static double value(Object item) {
        if (item instanceof Object[] && ((Object[]) item).length > 1) {
            item = ((Object[]) item)[1];
        }
        if (item instanceof Number) {
            return Math.max(0, ((Number) item).doubleValue());
        }
        try {
            return item == null ? 0 : Math.max(0, Double.parseDouble(item.toString()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int color(String value, int fallback) {
        try {
            return value == null ? fallback : Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
