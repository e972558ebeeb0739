package e6;

import android.content.Context;

import com.google.android.gms.internal.ads.c20;

/**
 * Stand-in for an internal of Google Mobile Ads: the call that makes an ad loader builder for an
 * ad unit.
 */
public final class j_2 {
    private final String adUnitId;

    public j_2(n_2 clientFactory, Context context, String adUnitId, c20 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public g0_2 d(Context context, boolean inTestMode) {
        return new g0_2(context, adUnitId);
    }
}
