/*
 * Turns chart numbers into Fahrenheit labels: it rounds negative values itself and hands the rest
 * to LabelText.withSuffix with a "°F" suffix.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import com.github.mikephil.charting.formatter.ValueFormatter;
import view.metrics.LabelText;

public final class FahrenheitLabelFormatter
    extends ValueFormatter
{

    @Override
    public final String getFormattedValue(float f)
    {
        // A negative value is negated, rounded and given a leading minus, so -12.5 becomes
        // "-13°F".
        if (f < 0.0F)
        {
            return (new StringBuilder()).append("-").append(Math.round(-1F * f)).append("°F").toString();
        } else
        {
            return LabelText.withSuffix(f, new StringBuilder(), "°F");
        }
    }
}
