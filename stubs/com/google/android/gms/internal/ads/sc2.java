package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for an internal of Google Mobile Ads: the registry configuration, with no entries.
 */
public final class sc2 {
    public static final sc2 a = new sc2();

    public List<pi2> A() {
        return Collections.emptyList();
    }
}
