package com.evtalix.weather.Models.DarkSkyRetrofit;

import qb.j_2;

import wf.e0;

import xf.h_2;

import yf.a;

public class RetrofitClient {

    public static e0 retrofitLocationIQ;
    /**
     * This is built on the first call and the same instance is returned afterwards.
     */
    private static e0 retrofitDarkSky;

    public static e0 getInstanceDarkSky() {

        // The check is not synchronized, so simultaneous first calls can each build an instance.
        if (retrofitDarkSky == null) {
            e0.b_2 retrofitBuilder = new e0.b_2();
            retrofitBuilder.b("https://api.darksky.net");
            j_2 gson = new j_2();
            a gsonConverter = new a(gson);
            retrofitBuilder.d.add(gsonConverter);
            retrofitBuilder.a(new h_2());
            retrofitDarkSky = retrofitBuilder.c();
        }
        return retrofitDarkSky;

    }
}
