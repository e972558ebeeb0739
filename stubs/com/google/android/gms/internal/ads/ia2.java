package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Stand-in for an internal of Google Mobile Ads: reads a keyset from its bytes. The stand-in knows
 * no keyset format and refuses all.
 */
public final class ia2 {
    public static da2 b(byte[] bytes) throws GeneralSecurityException {
        throw new GeneralSecurityException("keyset not readable");
    }
}
