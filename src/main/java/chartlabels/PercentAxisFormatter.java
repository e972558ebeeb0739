/*
 * Formats chart axis values as percentages by passing each value to LabelText.withSuffix with "%".
 */
package chartlabels;

import com.github.mikephil.charting.formatter.ValueFormatter;

import view.metrics.LabelText;

public final class PercentAxisFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return LabelText.withSuffix(value, new StringBuilder(), "%");
    }
}
