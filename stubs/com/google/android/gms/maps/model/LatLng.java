package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK's position type.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // No clamping or wrapping, unlike Maps.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
