package e6;

import android.content.Context;

import x5.e_2;

/**
 * Stand-in for an internal of Google Mobile Ads: the ad sizes of a request, as they cross the
 * service boundary; H tells a fluid size, D and A the width and height of the first.
 */
public final class g4_2 {
    public final boolean H;
    public final int D, A;

    public g4_2(Context context, e_2[] sizes) {
        H = sizes.length > 0 && sizes[0] == e_2.p;
        D = sizes.length > 0 ? sizes[0].a : 0;
        A = sizes.length > 0 ? sizes[0].b : 0;
    }
}
