package x5;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import e6.f3_2;

/**
 * Stand-in for Google Mobile Ads' AdLoader as the app's compiled code names it: it loads through
 * the loader it wraps; the empty one loads nothing.
 */
public final class d_2 {
    private final f3_2 loader;

    /**
     * The context goes unused in this stub, unlike AdLoader, which loads with it.
     */
    public d_2(Context context, f3_2 loader) {
        this.loader = loader;
    }

    public void a(AdRequest request) {
        if (loader.loader != null) {
            loader.loader.loadAd(request);
        }
    }
}
