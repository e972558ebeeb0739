package com.evtalix.weather.Activities;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evtalix.weather.AppController;
import com.evtalix.weather.AppOpenAdManager;
import com.evtalix.weather.AppOpenFullScreenCallback;
import com.evtalix.weather.R;

import app.handlers.SplashAmPmClickListener;
import app.listeners.FadeInRunnable;
import app.listeners.SplashAllowClickListener;
import app.listeners.SplashDenyClickListener;
import app.listeners.SplashGrantClickListener;
import app.listeners.StartActivityCallback;
import app.listeners.TaskCompleteListener;
import analytics.FirebaseLoggingUtil;

import java.util.HashMap;
import java.util.Map;

public class Splash_activity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    // Layouts and views for settings choice
    public ConstraintLayout locationOptionLayout;
    public ConstraintLayout privacyPolicyLayout;
    public ConstraintLayout unitSettingLayout;
    // UI components for setting up time format and temperature units
    public AppCompatButton btnAmPm, btn24Hours, btnCelsius, btnFahrenheit;

    // Flags to track user preferences: time format and temperature unit
    public boolean is24HourFormat = true; // Default is 24-hour format
    public boolean isFahrenheit = true; // Default is Fahrenheit

    /**
     * Fades currentLayout out over 300 ms. nextLayout is only handed to the end action, so nothing
     * happens to it until the fade has finished.
     */
    public static void fadeOutLayout(ConstraintLayout currentLayout, ConstraintLayout nextLayout) {
        currentLayout.animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction(new FadeInRunnable(currentLayout, nextLayout))
                .start();
    }

    /**
     * Accepting the policy moves from the privacy layout to the unit-settings layout.
     */
    public void BtnIagree(View view) {
        fadeOutLayout(privacyPolicyLayout, unitSettingLayout);
    }

    // Method to save current settings to SharedPreferences and show the location options
    public void BtnCurrentObject(View view) {
        // "istime12" true means the 24-hour display, as the settings screen and the lists read it.
        if (!is24HourFormat) {
            AppController.preferencesEditor.putBoolean("istime12", false);
            AppController.preferencesEditor.apply();
        } else {
            AppController.preferencesEditor.putBoolean("istime12", true);
            AppController.preferencesEditor.apply();
        }
        // "istempF" true means Celsius, as the settings screen and the lists read it.
        if (!isFahrenheit) {
            AppController.preferencesEditor.putBoolean("istempF", true);
            AppController.preferencesEditor.apply();
        } else {
            AppController.preferencesEditor.putBoolean("istempF", false);
            AppController.preferencesEditor.apply();
        }
        // Both unit keys are written before the location choice appears.
        fadeOutLayout(unitSettingLayout, locationOptionLayout);
    }

    // Method to handle GPS location option selection
    public void BtnGPSLocation(View view) {
        // Show the loader layout
        findViewById(R.id.loaderSplash).setVisibility(View.VISIBLE);
        // Hide all option layouts after selection
        privacyPolicyLayout.setVisibility(View.GONE);
        // All three setup layouts are hidden whichever one was showing, so none reappears behind
        // the loader.
        locationOptionLayout.setVisibility(View.GONE);
        unitSettingLayout.setVisibility(View.GONE);
        // Proceed to the next step with option 2 (GPS location)
        loadConfigAndProceed(2);
    }

    // Method to handle search location option selection
    public void BtnSearchLocation(View view) {
        // Show the loader layout
        findViewById(R.id.loaderSplash).setVisibility(View.VISIBLE);
        // Hide all option layouts after selection
        privacyPolicyLayout.setVisibility(View.GONE);
        locationOptionLayout.setVisibility(View.GONE);
        unitSettingLayout.setVisibility(View.GONE);
        // Proceed to the next step with option 1 (Search location)
        loadConfigAndProceed(1);
    }

    // Method to hide the view with an animation
    public void hideView(View view) {
        // No start() call is needed because the animation starts on its own. HideViewListener sets
        // GONE only at the end, so the view keeps its space while it fades.
        view.animate()
                .translationY(0f)  // back to original position
                .alpha(0f)         // fade out
                .setListener(new HideViewListener(view));
    }

    // Method to show the view with an animation
    public void showView(View view) {
        // Alpha is reset to 0 first so the fade always starts from transparent, even if the view
        // was already visible. If the view has not been laid out, getHeight() is 0 and it does not
        // shift.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.animate()
                .translationY(view.getHeight())  // shift by its height
                .alpha(1f)                       // fade in
                .setListener(null);
    }

    // Method called when the activity is created
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set layout
        setContentView(R.layout.activity_splash_activity);
        // A missing key reads as true, so a fresh install shows the setup screens.
        // loadConfigAndProceed clears this flag.
        boolean test = AppController.sharedPreferences.getBoolean("firstStart", true);
        // Decide whether to show the setup layouts or proceed to config
        if (!test) {
            // Show loader layout and proceed to config if not the first start
            findViewById(R.id.loaderSplash).setVisibility(View.VISIBLE);
            // Load configuration and proceed with option -1
            loadConfigAndProceed(-1);
        } else {
            // If it's the first start, show the privacy policy layout

            // Initialize layout and UI elements
            locationOptionLayout = findViewById(R.id.locationOptionLayout);
            // These fields are only looked up on first start and stay null on later starts.
            privacyPolicyLayout = findViewById(R.id.privacypolicyOptionLayout);
            unitSettingLayout = findViewById(R.id.unitsettingLayout);
            btn24Hours = findViewById(R.id.btn_24_hours);
            btnAmPm = findViewById(R.id.btn_am_pm);
            btnCelsius = findViewById(R.id.btn_celsius);
            btnFahrenheit = findViewById(R.id.btn_fahrenheit);

            // Set up click listeners for time format and temperature unit buttons
            btn24Hours.setOnClickListener(new SplashGrantClickListener(this));
            btnAmPm.setOnClickListener(new SplashAmPmClickListener(this));
            btnCelsius.setOnClickListener(new SplashDenyClickListener(this));
            btnFahrenheit.setOnClickListener(new SplashAllowClickListener(this));

            // Set initial visibility
            privacyPolicyLayout.setVisibility(View.VISIBLE);
            // At start, hide location and unit setting options
            locationOptionLayout.setVisibility(View.GONE);
            unitSettingLayout.setVisibility(View.GONE);

            // Set up the privacy policy link
            TextView textView = findViewById(R.id.textView7);
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                String[] strArr = {Manifest.permission.POST_NOTIFICATIONS};
                ActivityCompat.requestPermissions(this, strArr, 1);
            }
        }

        String screenName = "Splash Screen";
        String screenClass = this.getClass().getSimpleName();
        // Log screen view for analytics
        Bundle analyticsParams = new Bundle();
        analyticsParams.putString("screen_name", screenName);
        analyticsParams.putString("screen_class", screenClass);
        FirebaseAnalytics firebaseAnalytics = FirebaseLoggingUtil.firebaseAnalytics;
        // This throws instead of skipping, so FirebaseLoggingUtil.firebaseAnalytics must be set before this
        // activity is created.
        if (firebaseAnalytics == null) {
            throw new IllegalStateException("FirebaseLoggingUtil not initialized. Call initialize() first.");
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, analyticsParams);
    }

    /**
     * option is passed unchanged to StartActivityCallback after a 2500 ms delay. Every call also
     * marks setup as done.
     */
    public final void loadConfigAndProceed(int option) {
        SpinKitView progressBar = findViewById(R.id.spin_kit);
        progressBar.setVisibility(View.VISIBLE);

        // Remote config defaults, converted to strings
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        HashMap<String, Object> defaults = new HashMap<>();
        defaults.put("ENABLE_UPDATE", Boolean.TRUE);
        defaults.put("APPVERSION", "1.1.8");
        defaults.put("UPDATE_TEXT", "Fetching COnfig");
        HashMap<String, String> stringDefaults = new HashMap<>();
        // Defaults are turned into strings: byte[] values through the platform charset, everything
        // else through toString(). For example, Boolean.TRUE becomes "true". A null value would
        // throw here.
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                stringDefaults.put(entry.getKey(), new String((byte[]) value));
                continue;
            }
            stringDefaults.put(entry.getKey(), value.toString());
        }
        remoteConfig.setDefaultsAsync(stringDefaults);

        // Fetch remote config values
        remoteConfig.fetch(5L).addOnCompleteListener(new TaskCompleteListener(remoteConfig));

        String notificationAPIkey = getString(R.string.api_key);

        // Init SDK
        if (!Places.isInitialized()) {
            // Places is initialized at most once per process, so returning to this screen does not
            // re-initialize it.
            Places.initialize(getApplicationContext(), notificationAPIkey);
        }

        // firstStart is cleared before the delayed step runs, so closing the app during the delay
        // does not bring setup back.
        AppController.preferencesEditor.putBoolean("firstStart", false);
        AppController.preferencesEditor.apply();

        // Request the FCM notification token
        Task<String> task = FirebaseMessaging.getInstance().getToken();
        task.addOnCompleteListener(tokenTask -> Log.d("FirebaseMessaging", "Notification token " + tokenTask.getResult()));

        AppController appController = (AppController) getApplication();

        // Delay before showing ad
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                StartActivityCallback callback = new StartActivityCallback(Splash_activity.this, option);
                // This checks the application's current activity, not necessarily this one. If
                // that activity is finishing, nothing runs and the callback is never called.
                if (!appController.currentActivity.isFinishing()) {
                    AppOpenAdManager adManager = appController.appOpenAdManager;
                    Activity activity = appController.currentActivity;
                    // While an ad is already showing, the callback is not called from here.
                    if (adManager.isShowingAd) {
                        Log.d("AppOpenAdManager", "Splash Ad The app open ad is already showing.");
                    } else if (!adManager.isAdAvailable()) {
                        Log.d("AppOpenAdManager", "Splash Ad The app open ad is not ready yet.");
                        // Without a ready ad the app proceeds at once, then starts loading an ad
                        // for a later launch.
                        callback.proceed();
                        adManager.loadAd(activity);
                    } else {
                        adManager.appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(adManager, callback, activity));
                        // The flag is set before showing, so another delayed run in the meantime
                        // sees the ad as in progress.
                        adManager.isShowingAd = true;
                        adManager.appOpenAd.show(activity);
                    }
                }
            }
        }, 2500L);
    }

    /**
     * Selected buttons get the selected background and a left icon. Unselected buttons lose all
     * compound drawables.
     */
    public final void setButtonSelected(AppCompatButton button, boolean isSelected) {
        if (isSelected) {
            button.setBackgroundResource(R.drawable.sheikh_curved_button_selected);
            Drawable tickIcon = ContextCompat.getDrawable(this, 2131231053);
            button.setCompoundDrawablesWithIntrinsicBounds(tickIcon, null, null, null);
        } else {
            button.setBackgroundResource(R.drawable.sheikh_curved_button_unselected);
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Each pair is exclusive: exactly one of 24h/AM-PM and exactly one of Celsius/Fahrenheit is
     * shown selected.
     */
    public final void refreshButtons() {
        setButtonSelected(btn24Hours, is24HourFormat);
        setButtonSelected(btnAmPm, !is24HourFormat);
        setButtonSelected(btnCelsius, !isFahrenheit);
        setButtonSelected(btnFahrenheit, isFahrenheit);
    }
}
