package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for an internal of Google Mobile Ads: the state of a connection to the ads service,
 * its client a and the lock c.
 */
public final class co {
    public final Object c = new Object();
    public sn a;

    public co(Context context) {
    }
}
