/*
 * Minute forecast entry: its time with precipitation intensity and probability.
 */
package com.evtalix.weather.Models.Model;

public class Datum {

    public int time;

    public double precipIntensity;

    public double precipProbability;
}
