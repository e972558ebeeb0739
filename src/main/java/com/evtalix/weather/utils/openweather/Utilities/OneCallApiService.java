/*
 * Declares two Retrofit GET calls to the same relative path, each with the same six query
 * parameters. The first has its body converted into OneCallApiResponse by the registered
 * converter, and the second returns the body unparsed as a ResponseBody.
 */
package com.evtalix.weather.utils.openweather.Utilities;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface OneCallApiService {

    @GET("data/3.0/onecall")
    Call<OneCallApiResponse> getWeatherForLocation(
            @Query("lat") double latitude,
            @Query("lon") double longitude,
            @Query("exclude") String excludeWeatherParts,
            @Query("units") String measurementUnits,
            @Query("lang") String language,
            @Query("appid") String openWeatherApiKey
    );

    @GET("data/3.0/onecall")
    Call<ResponseBody> getWeatherForLocationRaw(
            @Query("lat") double latitude,
            @Query("lon") double longitude,
            @Query("exclude") String excludeWeatherParts,
            @Query("units") String measurementUnits,
            @Query("lang") String language,
            @Query("appid") String openWeatherApiKey
    );
}
