/*
 * Retrofit declaration for a reverse lookup from coordinates to a place. The key, coordinates and
 * output format go as query parameters, and the reply parses into this package's MainObject.
 */
package com.evtalix.weather.Models.DarkSkyRetrofit;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ILocationIQ {
    @GET("v1/reverse.php?")
    Observable<MainObject> getLocationName(@Query("key") String apiKey,
                                   @Query("lat") String latitude,
                                   @Query("lon") String longitude,
                                   @Query("format") String format);
}
