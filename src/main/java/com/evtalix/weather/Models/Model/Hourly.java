/*
 * Hourly forecast block: a summary, an icon and one Datum2 per hour.
 */
package com.evtalix.weather.Models.Model;

import java.util.List;

public class Hourly {

    public String summary;

    public String icon;

    public List<Datum2> data;
}
