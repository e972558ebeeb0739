/*
 * Keeps the chart's settings in fields and, on each draw, plots the first data set of its LineData
 * with value labels, x labels and a legend label.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart's line chart (not served here): it keeps the data and settings it is
 * given and draws them plainly: the filled area, the line, each value's label and the x axis
 * labels, scaled to the left axis' range. Gestures and animation are kept as settings only.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom, doubleTapToZoom = true,
            drawGridBackground;
    private int noDataTextColor = Color.BLACK;
    private int animationMillis;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    /** The stand-in draws at once; the length is kept. */
    public void animateX(int durationMillis) {
        animationMillis = durationMillis;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        if (data == null || data.getDataSets().isEmpty() || data.getDataSets().get(0).getEntries().isEmpty()) {
            paint.setColor(noDataTextColor);
            canvas.drawText("No chart data available.", getWidth() / 2f - 80 * density, getHeight() / 2f, paint);
            return;
        }
        // Only the first data set is drawn, whereas MPAndroidChart draws every set in the
        // LineData.
        LineDataSet set = data.getDataSets().get(0);
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry entry : set.getEntries()) {
            minX = Math.min(minX, entry.getX());
            maxX = Math.max(maxX, entry.getX());
            minY = Math.min(minY, entry.getY());
            maxY = Math.max(maxY, entry.getY());
        }
        // Only the left axis scales the values; no axis lines, grid or y labels are drawn, as
        // MPAndroidChart would draw them.
        float bottomY = axisLeft.getAxisMinimum(minY), topY = axisLeft.getAxisMaximum(maxY);
        float left = 24 * density, right = getWidth() - 24 * density, top = 24 * density, bottom = getHeight() - 24 * density;
        float spanX = Math.max(1, maxX - minX), spanY = topY - bottomY == 0 ? 1 : topY - bottomY;
        int count = set.getEntries().size();
        float[] xs = new float[count], ys = new float[count];
        Path line = new Path();
        for (int i = 0; i < count; i++) {
            Entry entry = set.getEntries().get(i);
            xs[i] = left + (entry.getX() - minX) / spanX * (right - left);
            ys[i] = bottom - (entry.getY() - bottomY) / spanY * (bottom - top);
            if (i == 0) {
                line.moveTo(xs[i], ys[i]);
            } else {
                line.lineTo(xs[i], ys[i]);
            }
        }
        if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
            set.getFillDrawable().setBounds((int) left, (int) top, (int) right, (int) bottom);
            set.getFillDrawable().draw(canvas);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(set.getValueTextSize() * density);
        for (int i = 0; i < count; i++) {
            Entry entry = set.getEntries().get(i);
            paint.setColor(set.getValueTextColor());
            canvas.drawText(data.getValueFormatter().getFormattedValue(entry.getY()), xs[i], ys[i] - 6 * density, paint);
            if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() && xAxis.getValueFormatter() != null) {
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(entry.getX()), xs[i], getHeight() - 6 * density, paint);
            }
        }
        // Only the set's label is drawn, above the plot at the left, whereas MPAndroidChart's
        // default legend draws a colour form with the label below the chart.
        if (legend.isEnabled() && set.getLabel() != null) {
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), left, top - 6 * density, paint);
        }
    }
}
