package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for Play services location: gives the location client.
 */
public final class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
