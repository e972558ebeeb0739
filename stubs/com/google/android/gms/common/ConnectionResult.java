package com.google.android.gms.common;

/**
 * Stand-in for Play services base: the answer of an availability check.
 */
public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
