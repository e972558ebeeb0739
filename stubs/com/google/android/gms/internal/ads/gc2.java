package com.google.android.gms.internal.ads;

import java.util.logging.Logger;

/**
 * Stand-in for an internal of Google Mobile Ads: its FIPS setting, off, and its logger.
 */
public final class gc2 {
    public static final Logger a = Logger.getLogger(gc2.class.getName());

    public static boolean a() {
        return false;
    }
}
