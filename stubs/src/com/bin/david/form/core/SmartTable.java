// Stand-in for SmartTable (com.bin.david.form): SmartTable, written from the app's callers.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;

import java.util.List;

/**
 * Draws its table data as a grid: the title, a header row of column names, then one row per object,
 * each column as wide as its widest text. The view wraps to the grid's size.
 */
public class SmartTable<T> extends View {
    private TableData<T> tableData;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint();
    private final float padding;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        text.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
        text.setColor(Color.parseColor("#333333"));
        line.setColor(Color.parseColor("#DDDDDD"));
        padding = 8 * density;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        requestLayout();
        invalidate();
    }

    private float rowHeight() {
        return text.getFontSpacing() + 2 * padding;
    }

    private float[] columnWidths() {
        List<Column> columns = tableData.getColumns();
        float[] widths = new float[columns.size()];
        for (int c = 0; c < columns.size(); c++) {
            widths[c] = text.measureText(columns.get(c).getColumnName());
            for (T row : tableData.getT()) {
                widths[c] = Math.max(widths[c], text.measureText(columns.get(c).format(row)));
            }
            widths[c] += 2 * padding;
        }
        return widths;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (tableData == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float width = 0;
        for (float w : columnWidths()) {
            width += w;
        }
        float height = rowHeight() * (tableData.getT().size() + 2);
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec), resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    /**
     * The grid is only drawn: this stub has no touch handling, so the table cannot be scrolled or
     * zoomed, unlike SmartTable, which scrolls its table by touch.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        float rowHeight = rowHeight();
        float[] widths = columnWidths();
        float baseline = padding - text.ascent();
        canvas.drawText(tableData.getTableName() == null ? "" : tableData.getTableName(), padding, baseline, text);
        List<Column> columns = tableData.getColumns();
        for (int r = -1; r < tableData.getT().size(); r++) {
            float top = rowHeight * (r + 2);
            float x = 0;
            for (int c = 0; c < columns.size(); c++) {
                String cell = r < 0 ? columns.get(c).getColumnName() : columns.get(c).format(tableData.getT().get(r));
                canvas.drawText(cell, x + padding, top + baseline, text);
                x += widths[c];
                canvas.drawLine(x, top, x, top + rowHeight, line);
            }
            canvas.drawLine(0, top + rowHeight, x, top + rowHeight, line);
        }
    }
}
