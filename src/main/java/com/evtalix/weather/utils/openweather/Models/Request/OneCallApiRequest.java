/*
 * An immutable holder of one One Call request's coordinates, the weather parts to leave out, the
 * measurement units and the language; each getter returns exactly what the constructor received.
 */
package com.evtalix.weather.utils.openweather.Models.Request;

import java.util.List;

/**
 * The position and options of one One Call Api request.
 */
public class OneCallApiRequest {
    private final double latitude;
    private final double longitude;
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getExcludeWeatherParts.
     */
    private final List<WeatherPart> excludeWeatherParts;
    private final MeasurementUnit measurementUnits;
    private final Language language;

    /**
     * Nothing is checked here: any argument may be null.
     */
    public OneCallApiRequest(double latitude, double longitude, List<WeatherPart> excludeWeatherParts,
                             MeasurementUnit measurementUnits, Language language) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.excludeWeatherParts = excludeWeatherParts;
        this.measurementUnits = measurementUnits;
        this.language = language;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<WeatherPart> getExcludeWeatherParts() {
        return excludeWeatherParts;
    }

    public MeasurementUnit getMeasurementUnits() {
        return measurementUnits;
    }

    public Language getLanguage() {
        return language;
    }
}
