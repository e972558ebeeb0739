package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for Play services' open-source licences screen (not served here): it names the
 * libraries the app is built with and their licences.
 */
public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        // Fixed text here; the real screen lists licences gathered at build time.
        text.setText("AndroidX, Material Components, Glide, FoldingCell, OkHttp, Retrofit, Gson, RxJava, "
                + "Kotlin: Apache License 2.0");
        setContentView(text);
    }
}
