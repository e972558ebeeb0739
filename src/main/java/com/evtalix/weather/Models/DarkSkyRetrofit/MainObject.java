/*
 * Top level of the location lookup reply as Gson parses it, with the address nested in Address;
 * keys absent from the reply leave null.
 */
package com.evtalix.weather.Models.DarkSkyRetrofit;

import java.util.List;

public class MainObject {
    public String place_id;

    public String licence;

    public String osm_type;

    public String osm_id;

    public List<String> boundingbox;

    public String lat;

    public String lon;

    public String display_name;

    public Address address;
}
