/*
 * Formats chart axis values as hour labels by passing each value to LabelText.withSuffix with
 * ":00".
 */
package chartlabels;

import com.github.mikephil.charting.formatter.ValueFormatter;

import view.metrics.LabelText;

public final class HourAxisFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return LabelText.withSuffix(value, new StringBuilder(), ":00");
    }
}
