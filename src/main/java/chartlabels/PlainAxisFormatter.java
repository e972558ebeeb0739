package chartlabels;

import view.metrics.LabelText;

/**
 * LabelText gets an empty suffix, so labels carry no unit.
 */
public final class PlainAxisFormatter extends k4.d_2 {
    @Override
    public String a(float value) {
        return LabelText.withSuffix(value, new StringBuilder(), "");
    }
}
