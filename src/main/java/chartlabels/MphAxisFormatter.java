package chartlabels;

import view.metrics.LabelText;

/**
 * Values are not converted; LabelText gets the raw value with "mph".
 */
public final class MphAxisFormatter extends k4.d_2 {
    @Override
    public String a(float value) {
        return LabelText.withSuffix(value, new StringBuilder(), "mph");
    }
}
