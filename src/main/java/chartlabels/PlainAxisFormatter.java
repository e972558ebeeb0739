/*
 * Formats chart axis values with no unit, passing each value to LabelText.withSuffix with an empty
 * suffix.
 */
package chartlabels;

import com.github.mikephil.charting.formatter.ValueFormatter;

import view.metrics.LabelText;

public final class PlainAxisFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return LabelText.withSuffix(value, new StringBuilder(), "");
    }
}
