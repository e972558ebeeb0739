/*
 * Holds one day of a forecast response as Gson decodes it. Each property is bound to its JSON key
 * through the SerializedName annotation, imported here as b_2.
 */
package com.evtalix.weather.utils.openweather.Models.Response

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. When Gson builds
 * through it, temp, feelsLike and weather start non-null and stay that way if their keys are
 * absent, while the scalar fields stay null.
 */
data class Daily(
    @b_2("dt") var dt: Int? = null,
    @b_2("sunrise") var sunrise: Int? = null,
    @b_2("sunset") var sunset: Int? = null,
    @b_2("moonrise") var moonrise: Int? = null,
    @b_2("moonset") var moonset: Int? = null,
    @b_2("moon_phase") var moonPhase: Double? = null,
    @b_2("temp") var temp: Temp? = Temp(),
    @b_2("feels_like") var feelsLike: FeelsLike? = FeelsLike(),
    @b_2("pressure") var pressure: Int? = null,
    @b_2("humidity") var humidity: Int? = null,
    @b_2("dew_point") var dewPoint: Double? = null,
    @b_2("wind_speed") var windSpeed: Double? = null,
    @b_2("wind_deg") var windDeg: Int? = null,
    @b_2("wind_gust") var windGust: Double? = null,
    @b_2("weather") var weather: ArrayList<Weather> = arrayListOf(),
    @b_2("clouds") var clouds: Int? = null,
    @b_2("pop") var pop: Double? = null,
    @b_2("uvi") var uvi: Double? = null
)
