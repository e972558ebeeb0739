package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: a flag and its default value.
 */
public final class tr {
    public final Object defaultValue;

    public tr(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
