/*
 * Holds a set of temperatures by part of day plus the minimum and maximum, each left null when its
 * key is absent.
 */
package com.evtalix.weather.utils.openweather.Models.Response

import com.google.gson.annotations.SerializedName as Json

data class Temp(
    @Json(value = "day")
    var day: Double? = null,
    @Json(value = "min")
    var min: Double? = null,
    @Json(value = "max")
    var max: Double? = null,
    @Json(value = "night")
    var night: Double? = null,
    @Json(value = "eve")
    var eve: Double? = null,
    @Json(value = "morn")
    var morn: Double? = null
)
