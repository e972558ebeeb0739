package chartlabels;

import view.metrics.LabelText;

/**
 * Axis values are hours; the ":00" suffix makes them read as clock times.
 */
public final class HourAxisFormatter extends k4.d_2 {
    @Override
    public String a(float value) {
        return LabelText.withSuffix(value, new StringBuilder(), ":00");
    }
}
