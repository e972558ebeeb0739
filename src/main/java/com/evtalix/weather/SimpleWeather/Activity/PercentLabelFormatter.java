/*
 * Labels chart values with a "%" suffix through LabelText.withSuffix; unlike the temperature
 * formatters, negative values get no separate handling.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import com.github.mikephil.charting.formatter.ValueFormatter;
import view.metrics.LabelText;

public final class PercentLabelFormatter
    extends ValueFormatter
{

    @Override
    public final String getFormattedValue(float f)
    {
        return LabelText.withSuffix(f, new StringBuilder(), "%");
    }
}
