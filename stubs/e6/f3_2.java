package e6;

import com.google.android.gms.ads.AdLoader;

/**
 * Stand-in for an internal of Google Mobile Ads: an ad loader behind the service boundary; the
 * one made around g3_2 is empty and loads nothing.
 */
public final class f3_2 {
    public final AdLoader loader;

    public f3_2(g3_2 empty) {
        loader = null;
    }

    f3_2(AdLoader loader) {
        this.loader = loader;
    }
}
