package com.evtalix.weather.Models.DarkSkyRetrofit;

import ag.f_2;
import ag.t_2;

import hd.k;

public interface ILocationIQ {
    /**
     * The key, the coordinates and the format go in the query string, not the path.
     */
    @f_2("v1/reverse.php?")
    k<MainObject> getLocationName(@t_2("key") String apiKey,
                                   @t_2("lat") String latitude,
                                   @t_2("lon") String longitude,
                                   @t_2("format") String format);
}
