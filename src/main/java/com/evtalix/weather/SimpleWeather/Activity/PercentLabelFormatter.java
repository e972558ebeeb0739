package com.evtalix.weather.SimpleWeather.Activity;

import charting.ValueLabelFormatter;
import view.metrics.MetricsFormatter;

/**
 * Chart label that appends a percent sign; negative values get no separate handling.
 */
public final class PercentLabelFormatter
    extends ValueLabelFormatter
{

    @Override
    public final String getLabel(float f)
    {
        return MetricsFormatter.format(f, new StringBuilder(), "%");
    }
}
