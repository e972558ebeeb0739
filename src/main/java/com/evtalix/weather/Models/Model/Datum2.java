package com.evtalix.weather.Models.Model;

/**
 * One hourly forecast entry listed under Hourly.data. Gson fills each field from the JSON key of
 * the same name, and absent keys leave 0 or null.
 */
public class Datum2 {

    public int time;

    public String summary;

    public String icon;

    public double precipIntensity;

    public double precipProbability;

    public double temperature;

    public double apparentTemperature;

    public double dewPoint;

    public double humidity;

    public double pressure;

    public double windSpeed;

    public double windGust;

    public int windBearing;

    public double cloudCover;

    public int uvIndex;

    public double visibility;

    public double ozone;

    public String precipType;
}
