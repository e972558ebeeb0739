/*
 * Receives the ads SDK's initialization-complete callback and ignores the reported status, so
 * completion triggers no further work.
 */
package chartlabels;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpInitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // No-op
    }
}
