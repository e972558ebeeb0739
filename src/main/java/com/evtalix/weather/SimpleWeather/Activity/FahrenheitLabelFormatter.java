package com.evtalix.weather.SimpleWeather.Activity;

import charting.ValueLabelFormatter;
import view.metrics.MetricsFormatter;

public final class FahrenheitLabelFormatter
    extends ValueLabelFormatter
{

    @Override
    public final String getLabel(float f)
    {
        // Negative values are built by hand from the rounded magnitude, e.g. -10.5 gives "-11°F".
        if (f < 0.0F)
        {
            return (new StringBuilder()).append("-").append(Math.round(-1F * f)).append("°F").toString();
        } else
        {
            return MetricsFormatter.format(f, new StringBuilder(), "°F");
        }
    }
}
