package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Stand-in for an internal of Google Mobile Ads: a parsed keyset. The stand-in has no primitives
 * to make from it.
 */
public final class da2 {
    public <P> P c(Class<P> primitiveClass) throws GeneralSecurityException {
        throw new GeneralSecurityException("no primitive for " + primitiveClass.getName());
    }
}
