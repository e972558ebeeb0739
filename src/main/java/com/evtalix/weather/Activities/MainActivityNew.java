package com.evtalix.weather.Activities;

import android.os.Bundle;
import android.view.View;

import com.evtalix.weather.R;

/**
 * Handles clicks on btntemp, btnpercipation and btnhumidity. Any other view id returns without
 * effect.
 */
public class MainActivityNew extends h.c_2 implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
    }

    @Override
    public void onClick(View view) {
        // Each handled button reads its shade color and then fails with a NullPointerException.
        switch (view.getId()) {
            //Button Temperature has been Clicked
            case R.id.btntemp:
                getResources().getColor(R.color.bgTitle);
                throw null;
            case R.id.btnpercipation:
                getResources().getColor(R.color.bgselected);
                throw null;
            case R.id.btnhumidity:
                getResources().getColor(R.color.bgTitle);
                throw null;
            default:
                return;
        }
    }
}
