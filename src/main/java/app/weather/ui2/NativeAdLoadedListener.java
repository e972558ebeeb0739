package app.weather.ui2;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.b50;

public final class NativeAdLoadedListener implements l6.b_2.c_2 {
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
    public void a(b50 unifiedNativeAd) {
        // The container is made visible before the ad is bound. In PrecipitationFragment this
        // layout is the same one AdFailureListener sets to GONE.
        layout.setVisibility(View.VISIBLE);
        h5.a styles = new h5.a();
        styles.a = null;
        this.templateView.setStyles(styles);
        this.templateView.setNativeAd(unifiedNativeAd);
    }
}
