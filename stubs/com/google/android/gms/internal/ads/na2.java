package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Stand-in for an internal of Google Mobile Ads: the registry of catalogues, wrappers and key
 * managers. It has no catalogues.
 */
public final class na2 {
    public static m92 a(String catalogueName) throws GeneralSecurityException {
        throw new GeneralSecurityException("no catalogue " + catalogueName);
    }

    public static void g(Object keyManager, boolean newKeyAllowed) {
    }

    public static void i(Object wrapper) {
    }
}
