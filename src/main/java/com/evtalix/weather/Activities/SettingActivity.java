/*
 * Settings screen whose three toggles read and write preferences through AppController:
 * temperature under "istempF", time format under "istime12" and notifications under
 * "isNotification". Each toggle change writes its key, shows a confirmation and sets
 * AppController.launchCount to 1. MainActivity.onResume reads that count to schedule one delayed
 * refresh and then resets it. The other view-taking methods start outside screens: share sheets
 * with a store link, the store listing, an email composer, the open-source license list and two
 * web pages.
 */
package com.evtalix.weather.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.nightonke.jellytogglebutton.JellyToggleButton;

public class SettingActivity extends AppCompatActivity {
    public JellyToggleButton tempToggle, timeToggle, notificationToggle;
    /**
     * These are read once in onCreate to set the toggles. The listeners never update them and
     * write the preferences directly.
     */
    public Boolean isFahrenheit, is12HourFormat, isNotificationEnabled;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        tempToggle = findViewById(R.id.temp_j);
        timeToggle = findViewById(R.id.time_j);
        notificationToggle = findViewById(R.id.notification_j);

        // The right text comes first and the left second, so the temperature toggle shows C on the
        // right and F on the left.
        styleToggle(tempToggle, "C", "F");
        styleToggle(timeToggle, "24", "12");
        styleToggle(notificationToggle, "ON", "OFF");

        isFahrenheit = AppController.isTempFahrenheit();
        is12HourFormat = AppController.is12HourFormat();
        // Notifications count as enabled when the key was never written.
        isNotificationEnabled = AppController.sharedPreferences.getBoolean("isNotification", true);



        // A checked toggle means Fahrenheit, 12-hour time or notifications on, which matches what
        // the listeners write back.
        if (isFahrenheit) {
            tempToggle.setChecked(true);
        } else {
            tempToggle.setChecked(false);
        }
        if (is12HourFormat) {
            timeToggle.setChecked(true);
        } else {
            timeToggle.setChecked(false);
        }
        if (isNotificationEnabled) {
            notificationToggle.setChecked(true);
        } else {
            notificationToggle.setChecked(false);
        }
        // Listeners are attached only after the initial setChecked calls, so restoring the saved
        // state cannot reach them, writes nothing and shows no message.
        tempToggle.setOnStateChangeListener(new JellyToggleButton.OnStateChangeListener() {
            @Override
            public void onStateChange(float process, JellyToggleButton.State state, final JellyToggleButton jtb) {
                // isChecked, not the state argument, decides the stored value.
                if (jtb.isChecked()) {
                    AppController.preferencesEditor.putBoolean("istempF", true);
                    AppController.preferencesEditor.apply();
                } else {
                    AppController.preferencesEditor.putBoolean("istempF", false);
                    AppController.preferencesEditor.apply();
                }
                showUnitUpdatedToast();
                AppController.launchCount = 1;
            }
        });
        timeToggle.setOnStateChangeListener(new JellyToggleButton.OnStateChangeListener() {
            @Override
            public void onStateChange(float process, JellyToggleButton.State state, final JellyToggleButton jtb) {
                if (timeToggle.isChecked()) {
                    AppController.preferencesEditor.putBoolean("istime12", true);
                    AppController.preferencesEditor.apply();
                } else {
                    AppController.preferencesEditor.putBoolean("istime12", false);
                    AppController.preferencesEditor.apply();
                }
                showUnitUpdatedToast();
                AppController.launchCount = 1;
            }
        });
        notificationToggle.setOnStateChangeListener(new JellyToggleButton.OnStateChangeListener() {
            @Override
            public void onStateChange(float process, JellyToggleButton.State state, final JellyToggleButton jtb) {

                if (jtb.isChecked()) {
                    AppController.preferencesEditor.putBoolean("isNotification", true);
                    AppController.preferencesEditor.apply();
                } else {
                    AppController.preferencesEditor.putBoolean("isNotification", false);
                    AppController.preferencesEditor.apply();
                }
                AppController.launchCount = 1;
                showUnitUpdatedToast();
            }
        });
    }


    /**
     * All three toggles share this look and differ only in their two side labels.
     */
    public final void styleToggle(JellyToggleButton tb, String rightText, String leftText) {
        tb.setRightText(rightText);
        tb.setThumbColor(Color.parseColor("#111111"));
        tb.setRightBackgroundColor(Color.BLUE);
        tb.setLeftBackgroundColor(Color.BLACK);
        tb.setLeftText(leftText);
        tb.setTextColor(Color.WHITE);
        tb.setBackgroundColor(getResources().getColor(R.color.bg_golen));
        tb.setTextSize(30);
    }

    /**
     * All three toggle listeners call this, including the notification one.
     */
    public final void showUnitUpdatedToast() {

        final uc.b_2 snackbarBuilder = new uc.b_2();
        snackbarBuilder.b(this);
        snackbarBuilder.i = getResources().getColor(R.color.bg_golen);
        snackbarBuilder.g = 1;
        snackbarBuilder.d = "Unit Setting Updated Successfully!!";
        snackbarBuilder.c = 7000;
        snackbarBuilder.a().show();


    }

    /**
     * The share text carries a store web link built from this package name.
     */
    public void BtnShareAppClick(android.view.View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareSub = "Share AuraWeather";
        String shareBody = "Best Weather Forecast app!!\n Get it now from playstore.\n https://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName();
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(intent, "Share via"));


    }

    public void BtnRateAppClick(android.view.View view) {

        // A market: URI opens the listing in a store app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        startActivity(intent);

    }

    public void BtnFeedbackClick(View v) {

        // ACTION_SENDTO with a mailto URI offers only apps that handle mailto links. The subject
        // is filled in and the body left empty.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "feedback@weatherapp.example", null));
        email.putExtra(Intent.EXTRA_SUBJECT, "Weather App Feedback");
        startActivity(Intent.createChooser(email, "Choose an Email client :"));

    }

    /**
     * Opens the license list screen of the Play Services OSS licenses library.
     */
    public void ShowLicenses(android.view.View view) {
        startActivity(new Intent(this, OssLicensesMenuActivity.class));

    }

    public void backPressed(android.view.View view) {
        this.onBackPressed();
    }

    public void OpenPrivacyPolicy(android.view.View view) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData            (Uri.parse("https://weatherapp.example/privacy"));
        i.addFlags   (Intent.FLAG_ACTIVITY_NEW_TASK);
        // The activity is started from the application context, which has no task of its own, so
        // the FLAG_ACTIVITY_NEW_TASK above is required.
        getApplicationContext()            .startActivity(i);


    }

    public void OpenDarkSky(android.view.View view) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData            (Uri.parse("https://darksky.net/poweredby/"));
        i.addFlags   (Intent.FLAG_ACTIVITY_NEW_TASK);
        // Same pattern as OpenPrivacyPolicy: application context plus FLAG_ACTIVITY_NEW_TASK.
        getApplicationContext()            .startActivity(i);


    }
    /**
     * Second share entry point with its own subject and text. Its link is also built from the
     * package name.
     */
    public void ShareUS(android.view.View view) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareSub = "Share MyApplicatioClass";
        String shareBody = "Best Weather app!! download now. https://play.google.com/store/apps/details?id=" +
                this.getApplicationContext().getPackageName();
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(intent, "Share via"));
    }
}
