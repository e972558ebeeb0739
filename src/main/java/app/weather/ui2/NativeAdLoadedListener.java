/*
 * Receives a loaded native ad for PrecipitationFragment: it makes the ad container visible, gives
 * the template view a default NativeTemplateStyle and then hands it the ad.
 */
package app.weather.ui2;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final PrecipitationFragment fragment;
    public final LinearLayout layout;
    public final TemplateView templateView;

    public NativeAdLoadedListener(PrecipitationFragment fragment, LinearLayout linearLayout,
                                  TemplateView templateView) {
        this.fragment = fragment;
        this.layout = linearLayout;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        // The container is shown only once an ad exists; AdFailureListener hides the same layout
        // when loading fails.
        layout.setVisibility(View.VISIBLE);
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        this.templateView.setStyles(styles);
        this.templateView.setNativeAd(unifiedNativeAd);
    }
}
