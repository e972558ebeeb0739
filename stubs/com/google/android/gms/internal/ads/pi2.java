package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: an entry of a registry configuration (type URL,
 * primitive name, catalogue name, whether new keys are allowed).
 */
public final class pi2 {
    public String B() {
        return "";
    }

    public String A() {
        return "";
    }

    public String z() {
        return "";
    }

    public boolean C() {
        return false;
    }
}
