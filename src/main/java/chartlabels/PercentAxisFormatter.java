package chartlabels;

import view.metrics.LabelText;

/**
 * Values are not scaled; LabelText gets the raw value with "%".
 */
public final class PercentAxisFormatter extends k4.d_2 {
    @Override
    public String a(float value) {
        return LabelText.withSuffix(value, new StringBuilder(), "%");
    }
}
