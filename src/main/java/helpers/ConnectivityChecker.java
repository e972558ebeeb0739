/*
 * Queries ConnectivityManager on every call, so each answer reflects the current network.
 */
package helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online, which decides whether cached forecasts are served.
 */
public final class ConnectivityChecker {
    private final Context context;

    public ConnectivityChecker(Context context) {
        // Keeping the application context means the checker can outlive any activity without
        // holding on to it.
        this.context = context.getApplicationContext();
    }

    public boolean isOnline() {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // With no active network the manager returns null, and that counts as offline.
        return network != null && network.isConnected();
    }
}
