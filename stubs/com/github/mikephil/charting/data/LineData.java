package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart: the data sets of a line chart and the labels of their values.
 */
public class LineData {
    private final List<LineDataSet> dataSets;
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /**
     * Kept on this object only, whereas MPAndroidChart's LineData hands the formatter to each of
     * its data sets.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
