package com.google.android.gms.common;

import android.content.Context;
import android.location.LocationManager;

/**
 * Stand-in for Play services base: the stand-in services run on the platform, so they are there
 * whenever the device has a location service.
 */
public final class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        // Checks only for a location service, where the SDK checks that the Play services app is
        // installed and current.
        return context.getSystemService(LocationManager.class) != null
                ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
    }
}
