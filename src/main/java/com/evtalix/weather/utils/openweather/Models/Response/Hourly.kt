/*
 * Holds one hourly forecast entry, with Gson's SerializedName (aliased Json) binding each
 * snake_case JSON key to a property.
 */
package com.evtalix.weather.utils.openweather.Models.Response

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as Json

/**
 * Every parameter has a default, so a no-argument constructor exists and keys absent from the JSON
 * leave nulls or an empty weather list.
 */
data class Hourly(
    @Json("dt")
    var dt: Int? = null,
    @Json("temp")
    var temp: Double? = null,
    @Json("feels_like")
    var feelsLike: Double? = null,
    @Json("pressure")
    var pressure: Int? = null,
    @Json("humidity")
    var humidity: Int? = null,
    @Json("dew_point")
    var dewPoint: Double? = null,
    @Json("uvi")
    var uvi: Double? = null,
    @Json("clouds")
    var clouds: Int? = null,
    @Json("visibility")
    var visibility: Int? = null,
    @Json("wind_speed")
    var windSpeed: Double? = null,
    @Json("wind_deg")
    var windDeg: Int? = null,
    @Json("wind_gust")
    var windGust: Double? = null,
    @Json("weather")
    var weather: ArrayList<Weather> = arrayListOf(),
    @Json("pop")
    var pop: Double? = null
)
