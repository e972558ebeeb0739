/*
 * Minute forecast block: a summary, an icon and a list of Datum entries.
 */
package com.evtalix.weather.Models.Model;

import java.util.List;

public class Minutely {

    public String summary;

    public String icon;

    public List<Datum> data;
}
