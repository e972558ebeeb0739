package com.google.android.gms.internal.ads;

import android.util.Base64;

/**
 * Stand-in for an internal of Google Mobile Ads: decodes Base64 text, URL-safe or plain.
 */
public final class pa_2 {
    public static byte[] a(String text, boolean urlSafe) {
        return Base64.decode(text, urlSafe ? Base64.URL_SAFE : Base64.DEFAULT);
    }
}
