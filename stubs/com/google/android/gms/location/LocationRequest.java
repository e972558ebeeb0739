package com.google.android.gms.location;

/**
 * Stand-in for Play services location: how often positions are wanted.
 */
public final class LocationRequest {
    /**
     * Play services defaults to one hour instead.
     */
    private long interval = 10000;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
