/*
 * Hides the given ad container when an ad fails to load; every other ad event keeps AdListener's
 * inherited behaviour.
 */
package chartlabels;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import androidx.annotation.NonNull;

public final class HideLayoutAdCallback extends AdListener {
    public final LinearLayout layout;

    public HideLayoutAdCallback(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        // GONE rather than INVISIBLE also frees the space the layout took in its parent.
        layout.setVisibility(View.GONE);
    }
}
