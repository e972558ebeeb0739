package com.evtalix.weather.utils.openweather.Models.Request;

/**
 * The enum Measurement unit.
 */
public enum MeasurementUnit {
    /**
     * The name() is sent as the units query value, so keep the spelling and case.
     */
    standard,
    metric,
    imperial
}
