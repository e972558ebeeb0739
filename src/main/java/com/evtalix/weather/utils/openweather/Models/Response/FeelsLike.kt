/*
 * Gson model for the day, night, eve and morn values nested under the feels_like key of Daily; any
 * absent key stays null.
 */
package com.evtalix.weather.utils.openweather.Models.Response

import com.google.gson.annotations.SerializedName as b_2

data class FeelsLike(
    @b_2("day") var day: Double? = null,
    @b_2("night") var night: Double? = null,
    @b_2("eve") var eve: Double? = null,
    @b_2("morn") var morn: Double? = null
)
