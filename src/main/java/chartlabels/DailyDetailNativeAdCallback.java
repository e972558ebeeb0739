/*
 * Shows a loaded native ad on the daily detail screen. When the ad loader delivers an ad, the
 * container layout is made visible, a default template style is applied and the ad is bound to the
 * template view.
 */
package chartlabels;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.evtalix.weather.SimpleWeather.Activity.ReBornDailyDetailActivity;

public final class DailyDetailNativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final ReBornDailyDetailActivity activity;
    public final LinearLayout layout;
    public final TemplateView adView;

    /**
     * Only keeps the references; nothing is shown until the ad loader calls onNativeAdLoaded.
     */
    public DailyDetailNativeAdCallback(ReBornDailyDetailActivity activity,
                                       LinearLayout layout,
                                       TemplateView adView) {
        this.activity = activity;
        this.layout = layout;
        this.adView = adView;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // The container becomes visible only once an ad has actually arrived, so it does not show
        // as an empty slot.
        layout.setVisibility(View.VISIBLE);
        // The builder is built with no options set, so every style value stays at the template's
        // default.
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        // The template keeps its default background
        adView.setStyles(styles);
        adView.setNativeAd(nativeAd);
    }
}
