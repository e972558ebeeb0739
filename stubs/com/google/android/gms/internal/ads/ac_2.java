package com.google.android.gms.internal.ads;

import java.lang.reflect.Method;

/**
 * Stand-in for an internal of Google Mobile Ads: looks up a method of its own hidden classes by
 * two encrypted names. The stand-in has no such classes and decodes nothing, so it finds none.
 */
public final class ac_2 {
    public Method c(String encryptedClassName, String encryptedMethodName) {
        return null;
    }
}
