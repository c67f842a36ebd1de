package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.style.LineStyle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for SmartTable (library not served): draws the rows of setData as a grid whose columns are
 * the @SmartColumn fields of the row class (by id), under an optional table title and a column title row.
 * Columns are sized to their text and stretched to the view width; the table scrolls by drag, keeping fixed
 * columns and the title rows in place; autoMerge columns join equal adjacent cells.
 */
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LineStyle gridStyle = new LineStyle(1, Color.parseColor("#E0E0E0"));
    private final GestureDetector gestures;
    private final Rect rect = new Rect();
    private final CellInfo<T> cellInfo = new CellInfo<>();
    private List<T> data = new ArrayList<>();
    private final List<Field> fields = new ArrayList<>();
    private String tableName = "";
    private String[][] cells = new String[0][];
    private int[] widths = new int[0];
    private int titleHeight, headerHeight, rowHeight, contentWidth, scrollX, scrollY;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollTable((int) dx, (int) dy);
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setData(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
        fields.clear();
        tableName = "";
        if (!this.data.isEmpty()) {
            Class<?> type = this.data.get(0).getClass();
            com.bin.david.form.annotation.SmartTable table = type.getAnnotation(com.bin.david.form.annotation.SmartTable.class);
            tableName = table != null ? table.name() : "";
            for (Field field : type.getDeclaredFields()) {
                if (field.getAnnotation(SmartColumn.class) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            Collections.sort(fields, (a, b) -> a.getAnnotation(SmartColumn.class).id() - b.getAnnotation(SmartColumn.class).id());
        }
        cells = new String[this.data.size()][fields.size()];
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < fields.size(); c++) {
                Object value = null;
                try {
                    value = fields.get(c).get(this.data.get(r));
                } catch (IllegalAccessException ignored) {
                }
                cells[r][c] = value == null ? "" : String.valueOf(value);
            }
        }
        scrollX = scrollY = 0;
        requestLayout();
        invalidate();
    }

    private SmartColumn column(int c) {
        return fields.get(c).getAnnotation(SmartColumn.class);
    }

    /** Sizes columns and rows for the current data, styles and width. */
    private void measureTable() {
        int pad = config.columnTitleVerticalPadding;
        config.columnTitleStyle.fillPaint(paint);
        headerHeight = fields.isEmpty() ? 0 : (int) (paint.getFontSpacing() + 2 * pad);
        titleHeight = config.showTableTitle && !tableName.isEmpty() ? headerHeight : 0;
        widths = new int[fields.size()];
        for (int c = 0; c < widths.length; c++) {
            widths[c] = Math.max(column(c).width(), (int) paint.measureText(column(c).name()) + 2 * pad);
        }
        config.contentStyle.fillPaint(paint);
        rowHeight = (int) (paint.getFontSpacing() + pad);
        for (String[] row : cells) {
            for (int c = 0; c < widths.length; c++) {
                widths[c] = Math.max(widths[c], (int) paint.measureText(row[c]) + 2 * pad);
            }
        }
        contentWidth = 0;
        for (int w : widths) {
            contentWidth += w;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (contentWidth > 0 && contentWidth < available) {
            int extra = available - contentWidth;
            for (int c = 0; c < widths.length; c++) {
                widths[c] += extra * widths[c] / contentWidth;
            }
            contentWidth = 0;
            for (int w : widths) {
                contentWidth += w;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTable();
        int height = titleHeight + headerHeight + rowHeight * cells.length + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private void scrollTable(int dx, int dy) {
        int maxX = Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
        int maxY = Math.max(0, titleHeight + headerHeight + rowHeight * cells.length - (getHeight() - getPaddingTop() - getPaddingBottom()));
        scrollX = Math.max(0, Math.min(maxX, scrollX + dx));
        scrollY = Math.max(0, Math.min(maxY, scrollY + dy));
        if (getParent() != null && Math.abs(dx) > Math.abs(dy) && maxX > 0) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Left edge of column c: fixed columns ignore the horizontal scroll. */
    private int columnLeft(int c) {
        int left = getPaddingLeft();
        for (int i = 0; i < c; i++) {
            left += widths[i];
        }
        return column(c).fixed() ? left : left - scrollX;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureTable();
        if (fields.isEmpty()) {
            return;
        }
        int top = getPaddingTop();
        int headerTop = top + titleHeight;
        int contentTop = headerTop + headerHeight;
        // content, clipped below the title rows; scrolling columns first so fixed ones cover them
        canvas.save();
        canvas.clipRect(getPaddingLeft(), contentTop, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        for (int pass = 0; pass < 2; pass++) {
            for (int c = 0; c < widths.length; c++) {
                if (column(c).fixed() != (pass == 1)) {
                    continue;
                }
                int left = columnLeft(c);
                for (int r = 0; r < cells.length; ) {
                    int span = 1;
                    if (column(c).autoMerge()) {
                        while (r + span < cells.length && cells[r + span][c].equals(cells[r][c])) {
                            span++;
                        }
                    }
                    int y = contentTop + r * rowHeight - scrollY;
                    rect.set(left, y, left + widths[c], y + span * rowHeight);
                    drawContentCell(canvas, r, c);
                    r += span;
                }
            }
        }
        canvas.restore();
        // column titles, then the table title
        for (int pass = 0; pass < 2; pass++) {
            for (int c = 0; c < widths.length; c++) {
                if (column(c).fixed() != (pass == 1)) {
                    continue;
                }
                int left = columnLeft(c);
                rect.set(left, headerTop, left + widths[c], contentTop);
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(rect, paint);
                if (config.columnTitleBackground != null) {
                    config.columnTitleBackground.drawBackground(canvas, rect, paint);
                }
                config.columnTitleGridStyle.fillPaint(paint);
                if (paint.getStrokeWidth() > 0) {
                    canvas.drawRect(rect, paint);
                }
                config.columnTitleStyle.fillPaint(paint);
                drawText(canvas, column(c).name());
            }
        }
        if (titleHeight > 0) {
            rect.set(getPaddingLeft(), top, getWidth() - getPaddingRight(), headerTop);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(rect, paint);
            config.columnTitleStyle.fillPaint(paint);
            drawText(canvas, tableName);
        }
    }

    private void drawContentCell(Canvas canvas, int r, int c) {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, paint);
        cellInfo.set(data.get(r), r, c, cells[r][c]);
        int textColor = 0;
        if (config.contentCellBackgroundFormat != null) {
            config.contentCellBackgroundFormat.drawBackground(canvas, rect, cellInfo, paint);
            textColor = config.contentCellBackgroundFormat.getTextColor(cellInfo);
        }
        gridStyle.fillPaint(paint);
        canvas.drawRect(rect, paint);
        config.contentStyle.fillPaint(paint);
        if (textColor != 0) {
            paint.setColor(textColor);
        }
        drawText(canvas, cells[r][c]);
    }

    private void drawText(Canvas canvas, String text) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = rect.exactCenterY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, rect.exactCenterX(), baseline, paint);
    }
}
