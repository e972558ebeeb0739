package e6;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for an internal of Google Mobile Ads: an ad listener passed across the service
 * boundary.
 */
public final class x3_2 {
    public final AdListener listener;

    public x3_2(AdListener listener) {
        this.listener = listener;
    }
}
