/*
 * Root object that Gson fills from a One Call response, with nested objects and arrays
 * deserialized into Current, Minutely, Hourly and Daily.
 */
package com.evtalix.weather.utils.openweather.Models.Response

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as Json

/**
 * Absent keys keep their defaults: current starts as an empty Current and each list as an empty
 * ArrayList.
 */
data class OneCallApiResponse(
    @Json(value = "lat")
    var lat: Double? = null,
    @Json(value = "lon")
    var lon: Double? = null,
    @Json(value = "timezone")
    var timezone: String? = null,
    @Json(value = "timezone_offset")
    var timezoneOffset: Int? = null,
    @Json(value = "current")
    var current: Current? = Current(),
    @Json(value = "minutely")
    var minutely: ArrayList<Minutely> = arrayListOf(),
    @Json(value = "hourly")
    var hourly: ArrayList<Hourly> = arrayListOf(),
    @Json(value = "daily")
    var daily: ArrayList<Daily> = arrayListOf()

)
