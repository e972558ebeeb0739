package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads: a request with the extras given to each ad network.
 */
public class AdRequest {
    /**
     * Public here, whereas the SDK's request gives its extras only through getNetworkExtrasBundle.
     */
    public final Bundle networkExtras = new Bundle();

    public AdRequest(Builder builder) {
        networkExtras.putAll(builder.extras);
    }

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle bundle) {
            extras.putBundle(adapter.getName(), bundle);
            return this;
        }

        /** The extras call as the app's compiled code names it. */
        public Builder a(Bundle extras, Class<?> adapter) {
            return addNetworkExtrasBundle(adapter, extras);
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }

    /**
     * The builder as the app's compiled code names it.
     */
    public static final class a extends Builder {
    }
}
