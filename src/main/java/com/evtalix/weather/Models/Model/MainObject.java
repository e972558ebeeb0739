/*
 * Root of the forecast reply: coordinates, timezone and offset, plus the currently, minutely,
 * hourly and daily blocks.
 */
package com.evtalix.weather.Models.Model;

public class MainObject {

    public double latitude;

    public double longitude;

    public String timezone;

    public Currently currently;

    public Hourly hourly;

    public Daily daily;

    public double offset;

    public Minutely minutely;

}
