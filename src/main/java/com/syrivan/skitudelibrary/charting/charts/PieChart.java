/*
 * Draws a pie chart into the largest square that fits at the view's top-left corner. setData
 * stores the arrays and requests a redraw, and onDraw sums the values and paints one filled wedge
 * per value, going clockwise from 12 o'clock.
 */
package com.syrivan.skitudelibrary.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one slice for each value, its angle in proportion to the value's share of the total.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float[] values = new float[0];
    private int[] colors = new int[0];

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(float[] values, int[] colors) {
        this.values = values;
        this.colors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (float value : values)
            total += value;
        // A zero or negative total, or an empty color array, draws nothing, which also avoids
        // dividing by zero below.
        if (total <= 0 || colors.length == 0)
            return;
        float side = Math.min(getWidth(), getHeight());
        oval.set(0, 0, side, side);
        float start = -90;
        for (int i = 0; i < values.length; i++) {
            // Example: values {1, 3} give a total of 4, so the wedges sweep 90 and 270 degrees.
            float sweep = 360 * values[i] / total;
            // The modulo reuses colors from the start when there are fewer colors than values.
            paint.setColor(colors[i % colors.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
