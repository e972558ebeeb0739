/*
 * Hides the ad container layout given at construction when an ad fails to load, so the empty slot
 * takes no space.
 */
package app.weather.ui2;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailureListener extends AdListener {
    public final LinearLayout layout;

    public AdFailureListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        layout.setVisibility(View.GONE);
    }
}
