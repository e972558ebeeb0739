package com.evtalix.weather.SimpleWeather.Activity;

final public class HourAxisFormatter extends k4.d_2 {

    @Override
    public final String a(float value) {
        // Float concatenation keeps the decimal, so 9f gives "9.0:00".
        return value + ":00";
    }
}
