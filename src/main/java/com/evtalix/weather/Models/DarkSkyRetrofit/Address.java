/*
 * Holds the address object nested in a location lookup reply; Gson fills each field whose name
 * matches a JSON key.
 */
package com.evtalix.weather.Models.DarkSkyRetrofit;

public class Address {

    public String neighbourhood;

    public String suburb;

    public String town;

    public String state;

    public String postcode;

    public String country;

    public String country_code;
}
