/*
 * Ad listener whose load-failure callback does nothing, so failures pass silently; all other
 * callbacks keep AdListener's inherited behaviour.
 */
package chartlabels;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NoOpAdListener extends AdListener {

    public NoOpAdListener() {}

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        // ignore
    }
}
