/*
 * Metadata fields of a forecast reply: the source list, nearestStation and the units string.
 */
package com.evtalix.weather.Models.Model;

import java.util.List;

public class Flags {

    public List<String> sources;

    public double nearestStation;

    public String units;
}
