/*
 * Holds one current-conditions record that Gson parses from a weather JSON response, mapping each
 * snake_case key to a camelCase property through the aliased SerializedName annotation.
 */
package com.evtalix.weather.utils.openweather.Models.Response

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so a no-argument constructor exists; JSON keys that are absent
 * leave their fields null, and leave weather an empty list.
 */
data class Current (

	@b_2("dt") var dt : Int? = null,
	@b_2("sunrise") var sunrise : Int? = null,
	@b_2("sunset") var sunset : Int? = null,
	@b_2("temp") var temp : Double? = null,
	@b_2("feels_like") var feelsLike : Double? = null,
	@b_2("pressure") var pressure : Int? = null,
	@b_2("humidity") var humidity : Int? = null,
	@b_2("dew_point") var dewPoint : Double? = null,
	@b_2("uvi") var uvi : Double? = null,
	@b_2("clouds") var clouds : Int? = null,
	@b_2("visibility") var visibility : Int? = null,
	@b_2("wind_speed") var windSpeed : Double? = null,
	@b_2("wind_deg") var windDeg : Int? = null,
	@b_2("wind_gust") var windGust : Double? = null,
	@b_2("weather") var weather : ArrayList<Weather> = arrayListOf()
)
