package com.evtalix.weather.SimpleWeather.Activity;

import charting.ValueLabelFormatter;
import view.metrics.MetricsFormatter;

public final class CelsiusLabelFormatter
    extends ValueLabelFormatter
{

    @Override
    public final String getLabel(float f)
    {
        // Negative values are built by hand from the rounded magnitude, e.g. -3.6 gives "-4°C".
        if (f < 0.0F)
        {
            return (new StringBuilder()).append("-").append(Math.round(-1F * f)).append("°C").toString();
        } else
        {
            return MetricsFormatter.format(f, new StringBuilder(), "°C");
        }
    }
}
