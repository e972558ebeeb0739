/*
 * Shows a scrolling screen whose toolbar becomes the action bar, with the activity title placed on
 * the collapsing toolbar layout.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evtalix.weather.R;

public class DemoScrollingActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_scrolling);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        CollapsingToolbarLayout toolbarLayout = findViewById(R.id.toolbar_layout);
        // The title is set on the CollapsingToolbarLayout rather than the Toolbar, so the
        // collapsing layout is what displays it.
        toolbarLayout.setTitle(getTitle());
    }
}
