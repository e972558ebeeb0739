/*
 * Lazily builds and caches one Retrofit instance for the forecast service, with Gson for bodies
 * and the RxJava2 adapter for Observable returns.
 */
package com.evtalix.weather.Models.DarkSkyRetrofit;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static Retrofit retrofitLocationIQ;
    private static Retrofit retrofitDarkSky;

    public static Retrofit getInstanceDarkSky() {

        if (retrofitDarkSky == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // The darksky.url system property replaces the default base URL, but it is read only
            // on the first call because the result is cached.
            retrofitBuilder.baseUrl(System.getProperty("darksky.url", "https://api.darksky.net"));
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitDarkSky = retrofitBuilder.build();
        }
        return retrofitDarkSky;

    }
}
