/*
 * Holds one per-minute entry: a dt value and its precipitation amount.
 */
package com.evtalix.weather.utils.openweather.Models.Response

import com.google.gson.annotations.SerializedName as Json

data class Minutely(
    @Json(value = "dt")
    var dt: Int? = null,
    @Json(value = "precipitation")
    var precipitation: Float? = null

)
