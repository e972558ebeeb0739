package com.evtalix.weather.utils.openweather.Utilities;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OneCallApiServiceBuilder {
    /**
     * Builds a new client and service on every call; nothing is cached.
     */
    public static OneCallApiService getOneCallApiService() {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Relative paths such as data/3.0/onecall resolve against this base.
        // The system property "openweather.url" points it at another server, such as a local one.
        retrofitBuilder.baseUrl(System.getProperty("openweather.url", "https://api.openweathermap.org/"));
        retrofitBuilder.client(okHttpClient.build());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        return retrofitBuilder.build().create(OneCallApiService.class);
    }
}
