package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Stand-in for MPAndroidChart: the points of one line, its label and how it is drawn.
 */
public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private Drawable fillDrawable;
    private boolean drawFilled;
    private int color = Color.rgb(140, 234, 255), circleColor = color, valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void resetCircleColors() {
        circleColor = color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** The size in dp. */
    public void setValueTextSize(float size) {
        // Stored as given, whereas MPAndroidChart converts the dp value to pixels, so
        // getValueTextSize gives back dp in this stub.
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
