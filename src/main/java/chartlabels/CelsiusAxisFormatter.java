package chartlabels;

import view.metrics.LabelText;

/**
 * Formats a value as a Celsius label; negative values skip LabelText.
 */
public final class CelsiusAxisFormatter extends k4.d_2 {
    @Override
    public String a(float value) {
        // Negative values are rounded to whole degrees, e.g. -3.6 gives 4.
        if (value < 0) {
            value *= -1f;
            return "11-" + Math.round(value) + "°C";
        }
        return LabelText.withSuffix(value, new StringBuilder(), "°C");
    }
}
