/*
 * Parses a One Call JSON text; a missing key or an empty daily or weather array throws
 * JSONException.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The weekly summary of a One Call forecast: the weather of its first day.
 */
public final class ii0 {
    public static String a(String json) throws JSONException {
        return new JSONObject(json).getJSONArray("daily").getJSONObject(0)
                .getJSONArray("weather").getJSONObject(0).getString("description");
    }
}
