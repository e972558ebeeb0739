package com.evtalix.weather.Models.DarkSkyRetrofit;

import ag.f_2;
import ag.s;

import hd.k;

import wf.b_2;

/**
 * Both methods send the same request and differ only in the wrapper type they return. lat and lon
 * fill the {lat},{lon} path segment.
 */
public interface IDarkSkyWeather {
    /**
     * This is the same endpoint as getWeatherInformationMVVM below.
     */
    @f_2("forecast/YOUR_DARK_SKY_API_KEY/{lat},{lon}")
    k<com.evtalix.weather.Models.Model.MainObject> getWeatherInformation(@s("lat") String lat,
                                         @s("lon") String lon);

    @f_2("forecast/YOUR_DARK_SKY_API_KEY/{lat},{lon}")
    b_2<com.evtalix.weather.Models.Model.MainObject> getWeatherInformationMVVM(
            @s("lat") String lat,
            @s("lon") String lon);
}
