/*
 * Builds the Unsplash client that the paging sources call: a Retrofit proxy of UnsplashApi whose
 * calls return RxJava 2 types, parse JSON with Gson and go through an OkHttp client carrying
 * JsonHeadersInterceptor.
 */
package app.paging;

import app.unsplash.UnsplashApi;

import network.JsonHeadersInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class EndpointHolder {
  public final UnsplashApi endpoints;

  /**
   * Uses the given API as it is; the no-argument constructor builds the network one.
   */
  public EndpointHolder(UnsplashApi endpoints) {
    this.endpoints = endpoints;
  }

  /**
   * The Unsplash API; the system property "unsplash.url" points it at another server, such as a
   * local one.
   */
  public EndpointHolder() {
    this(new Retrofit.Builder()
        .baseUrl(System.getProperty("unsplash.url", "https://api.unsplash.com/"))
        .client(new OkHttpClient.Builder().addInterceptor(JsonHeadersInterceptor.instance).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(UnsplashApi.class));
  }
}
