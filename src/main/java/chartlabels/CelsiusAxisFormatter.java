/*
 * Turns chart axis values into Celsius labels, writing negatives directly and passing zero and
 * positive values to LabelText.withSuffix with °C.
 */
package chartlabels;

import com.github.mikephil.charting.formatter.ValueFormatter;

import view.metrics.LabelText;

public final class CelsiusAxisFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // Negative values are rounded to whole degrees, e.g. -3.6 gives -4.
        if (value < 0) {
            // Flipping the sign before rounding makes halves round away from zero: -2.5 becomes
            // 2.5, Math.round gives 3, and the label is -3°C rather than -2°C.
            value *= -1f;
            return "-" + Math.round(value) + "°C";
        }
        return LabelText.withSuffix(value, new StringBuilder(), "°C");
    }
}
