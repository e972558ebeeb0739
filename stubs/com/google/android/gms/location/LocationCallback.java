package com.google.android.gms.location;

/**
 * Stand-in for Play services location: hears position updates.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
