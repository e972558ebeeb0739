package com.evtalix.weather.utils.openweather.Utilities;

import ag.f_2;
import ag.t_2;

import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;

import ef.c0_2;

import wf.b_2;

public interface OneCallApiService {

    /**
     * Both methods hit the same path with identical query names and differ only in their declared
     * result type.
     */
    @f_2("data/3.0/onecall")
    b_2<OneCallApiResponse> getWeatherForLocation(
            @t_2("lat") double latitude,
            @t_2("lon") double longitude,
            @t_2("exclude") String excludeWeatherParts,
            @t_2("units") String measurementUnits,
            @t_2("lang") String language,
            @t_2("appid") String openWeatherApiKey
    );

    @f_2("data/3.0/onecall")
    b_2<c0_2> getWeatherForLocationRaw(
            @t_2("lat") double latitude,
            @t_2("lon") double longitude,
            @t_2("exclude") String excludeWeatherParts,
            @t_2("units") String measurementUnits,
            @t_2("lang") String language,
            @t_2("appid") String openWeatherApiKey
    );
}
