package com.evtalix.weather.utils.openweather.Utilities;

import ef.v_2;

import qb.j_2;

import wf.e0;

import yf.a;

public class OneCallApiServiceBuilder {
    /**
     * Builds a new client and service on every call; nothing is cached.
     */
    public static OneCallApiService getOneCallApiService() {
        v_2.a okHttpClient = new v_2.a();
        e0.b_2 retrofitBuilder = new e0.b_2();
        // Relative paths such as data/3.0/onecall resolve against this base.
        retrofitBuilder.b("https://api.openweathermap.org/");
        retrofitBuilder.b = new v_2(okHttpClient);
        retrofitBuilder.d.add(new a(new j_2()));
        return retrofitBuilder.c().b(OneCallApiService.class);
    }
}
