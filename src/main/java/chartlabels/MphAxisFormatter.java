/*
 * Formats chart axis values as wind speed labels by passing each value to LabelText.withSuffix
 * with "mph".
 */
package chartlabels;

import com.github.mikephil.charting.formatter.ValueFormatter;

import view.metrics.LabelText;

public final class MphAxisFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return LabelText.withSuffix(value, new StringBuilder(), "mph");
    }
}
