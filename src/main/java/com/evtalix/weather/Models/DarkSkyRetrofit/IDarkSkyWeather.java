/*
 * Retrofit declarations for one forecast request by latitude and longitude, offered in two forms:
 * an RxJava Observable and a plain Call. Both parse the reply into the Models.Model.MainObject
 * tree.
 */
package com.evtalix.weather.Models.DarkSkyRetrofit;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IDarkSkyWeather {
    /**
     * The Observable form works only because RetrofitClient registers the RxJava2 call adapter.
     */
    @GET("forecast/YOUR_DARK_SKY_API_KEY/{lat},{lon}")
    Observable<com.evtalix.weather.Models.Model.MainObject> getWeatherInformation(@Path("lat") String lat,
                                         @Path("lon") String lon);

    @GET("forecast/YOUR_DARK_SKY_API_KEY/{lat},{lon}")
    Call<com.evtalix.weather.Models.Model.MainObject> getWeatherInformationMVVM(
            @Path("lat") String lat,
            @Path("lon") String lon);
}
