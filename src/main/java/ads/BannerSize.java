/*
 * Gives constant banner sizes for two ad settings plus a fallback, and computes an anchored
 * adaptive size for a given width in the current orientation.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

/**
 * The banner sizes of the ad settings.
 */
public final class BannerSize {
    public static final AdSize SETTING_ONE_SIZE = AdSize.BANNER;
    public static final AdSize SETTING_TWO_SIZE = AdSize.LARGE_BANNER;
    public static final AdSize FALLBACK_SIZE = AdSize.BANNER;

    public static AdSize forWidth(Context context, int width) {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
    }
}
