package com.evtalix.weather.SimpleWeather.Activity;

import com.github.mikephil.charting.formatter.ValueFormatter;

final public class HourAxisFormatter extends ValueFormatter {

    @Override
    public final String getFormattedValue(float value) {
        // Float concatenation keeps the decimal, so 9f gives "9.0:00". The hours after midnight
        // come as 24 and on, so 25f gives "1.0:00".
        return value % 24 + ":00";
    }
}
