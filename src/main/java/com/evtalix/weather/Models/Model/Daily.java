/*
 * Daily forecast block: a summary, an icon and one Datum3 per day.
 */
package com.evtalix.weather.Models.Model;

import java.util.List;

public class Daily {

    public String summary;

    public String icon;

    public List<Datum3> data;
}
