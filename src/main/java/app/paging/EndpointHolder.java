package app.paging;

import app.unsplash.UnsplashApi;

/**
 * Holds one API reference, assigned once at construction.
 */
public final class EndpointHolder {
  public final UnsplashApi endpoints;

  public EndpointHolder(UnsplashApi endpoints) {
    this.endpoints = endpoints;
  }
}
