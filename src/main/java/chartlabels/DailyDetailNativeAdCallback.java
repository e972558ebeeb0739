package chartlabels;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.b50;
import com.evtalix.weather.SimpleWeather.Activity.ReBornDailyDetailActivity;

/**
 * Shows and fills the daily-detail native ad slot once an ad arrives. The activity reference is
 * stored but not used in this callback.
 */
public final class DailyDetailNativeAdCallback implements l6.b_2.c_2 {
    public final ReBornDailyDetailActivity activity;
    public final LinearLayout layout;
    public final TemplateView adView;

    public DailyDetailNativeAdCallback(ReBornDailyDetailActivity activity,
                                       LinearLayout layout,
                                       TemplateView adView) {
        this.activity = activity;
        this.layout = layout;
        this.adView = adView;
    }

    @Override
    public void a(@NonNull b50 nativeAd) {
        // The layout is shown before the ad is bound, so the template is visible when its content
        // is set.
        layout.setVisibility(View.VISIBLE);
        h5.a styles = new h5.a();
        // The template keeps its default background
        styles.a = null;
        adView.setStyles(styles);
        adView.setNativeAd(nativeAd);
    }
}
