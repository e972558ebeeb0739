/*
 * Current-conditions block of a forecast reply, filled by Gson from the currently object of
 * MainObject.
 */
package com.evtalix.weather.Models.Model;

public class Currently {

    public int time;

    public String summary;

    public String icon;

    /**
     * Gson fills int fields only from whole JSON numbers; a fractional value makes the parse fail.
     */
    public int nearestStormDistance;

    public int nearestStormBearing;

    public float precipIntensity;

    public float precipProbability;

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
