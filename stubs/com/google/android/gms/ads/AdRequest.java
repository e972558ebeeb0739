package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads: a request with the extras given to each ad network.
 */
public class AdRequest {
    public final Bundle networkExtras = new Bundle();

    private AdRequest(Builder builder) {
        networkExtras.putAll(builder.extras);
    }

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle bundle) {
            extras.putBundle(adapter.getName(), bundle);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
