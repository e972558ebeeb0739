/*
 * Calls reach a local AdLoader.Builder, not the SDK's binder service.
 */
package e6;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.c50;

/**
 * Stand-in for an internal of Google Mobile Ads: the ad loader builder behind the service
 * boundary, handing on to the public AdLoader.Builder stand-in.
 */
public final class g0_2 {
    private final AdLoader.Builder builder;

    g0_2(Context context, String adUnitId) {
        builder = new AdLoader.Builder(context, adUnitId);
    }

    public void X1(c50 nativeAdListener) throws RemoteException {
        builder.forNativeAd(nativeAdListener.listener);
    }

    public void Y2(x3_2 adListener) throws RemoteException {
        builder.withAdListener(adListener.listener);
    }

    public f3_2 a() throws RemoteException {
        return new f3_2(builder.build());
    }
}
