package com.evtalix.weather.utils.openweather.Models.Request;

/**
 * The enum Weather part.
 */
public enum WeatherPart {
    /**
     * Names are joined with commas into the exclude query value.
     */
    current,
    minutely,
    hourly,
    daily,
    alerts
}
