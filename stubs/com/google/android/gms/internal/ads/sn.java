package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for an internal of Google Mobile Ads: the client of the ads service. There is no such
 * service here, so connecting only logs.
 */
public final class sn {
    public sn(Context context, Looper looper, ao connectionCallbacks, bo failureListener) {
    }

    public void q() {
        Log.i("Ads", "no ads service to connect to");
    }
}
