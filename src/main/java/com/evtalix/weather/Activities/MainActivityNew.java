/*
 * Shows a screen with temperature, precipitation and humidity buttons and highlights the clicked
 * one by recoloring all three through shade.
 */
package com.evtalix.weather.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evtalix.weather.R;

public class MainActivityNew extends AppCompatActivity implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
    }

    /**
     * Ids other than the three buttons fall to the default case and change no colors.
     */
    @Override
    public void onClick(View view) {
        // The pressed button gets bgselected and the other two bgTitle, starting with the
        // precipitation button's shade.
        switch (view.getId()) {
            //Button Temperature has been Clicked
            case R.id.btntemp:
                shade(R.id.btnpercipation, R.color.bgTitle);
                shade(R.id.btnhumidity, R.color.bgTitle);
                shade(R.id.btntemp, R.color.bgselected);
                break;
            case R.id.btnpercipation:
                shade(R.id.btnpercipation, R.color.bgselected);
                shade(R.id.btnhumidity, R.color.bgTitle);
                shade(R.id.btntemp, R.color.bgTitle);
                break;
            case R.id.btnhumidity:
                shade(R.id.btnpercipation, R.color.bgTitle);
                shade(R.id.btnhumidity, R.color.bgselected);
                shade(R.id.btntemp, R.color.bgTitle);
                break;
            default:
                return;
        }
    }

    /**
     * The color resource id is first resolved to a color value, because passing the id itself to
     * setBackgroundColor would give a wrong color.
     */
    private void shade(int button, int color) {
        findViewById(button).setBackgroundColor(getResources().getColor(color));
    }
}
