package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart: a vertical axis.
 */
public class YAxis extends AxisBase {
    private boolean drawZeroLine, drawTopYLabelEntry = true;

    /**
     * The flag is only stored; nothing here draws a zero line.
     */
    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }
}
