/*
 * One daily forecast entry under Daily.data. Most extremes pair with an int field giving when they
 * occur, such as temperatureHigh with temperatureHighTime.
 */
package com.evtalix.weather.Models.Model;

public class Datum3 {

    public int time;

    public String summary;

    public String icon;

    /**
     * sunriseTime, sunsetTime and every other Time field here are ints, so Gson accepts only whole
     * JSON numbers for them.
     */
    public int sunriseTime;

    public int sunsetTime;

    public double moonPhase;

    public double precipIntensity;

    public double precipIntensityMax;

    public int precipIntensityMaxTime;

    public double precipProbability;

    public String precipType;

    /**
     * High/Low and Min/Max temperatures are separate keys; each is filled only when the reply
     * carries that key, and otherwise stays 0.
     */
    public double temperatureHigh;

    public int temperatureHighTime;

    public double temperatureLow;

    public int temperatureLowTime;

    public double apparentTemperatureHigh;

    public int apparentTemperatureHighTime;

    public double apparentTemperatureLow;

    public int apparentTemperatureLowTime;

    public double dewPoint;

    public double humidity;

    public double pressure;

    public double windSpeed;

    public double windGust;

    public int windGustTime;

    public int windBearing;

    public double cloudCover;

    public int uvIndex;

    public int uvIndexTime;

    public double visibility;

    public double ozone;

    public double temperatureMin;

    public int temperatureMinTime;

    public double temperatureMax;

    public int temperatureMaxTime;

    public double apparentTemperatureMin;

    public int apparentTemperatureMinTime;

    public double apparentTemperatureMax;

    public int apparentTemperatureMaxTime;
}
