/*
 * Tests three smaller screens built with Robolectric: the newer main screen's chart buttons, the
 * hourly screen's banner and navigation, and the scrolling demo's title. Each test builds its
 * activity fresh and checks state right after the calls that change it.
 */
package com.evtalix.weather.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.evtalix.weather.R;
import com.evtalix.weather.SimpleWeather.Activity.DemoScrollingActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    private static int color(View view) {
        // Assumes the background is a plain ColorDrawable; any other drawable makes the cast
        // throw, which fails the test.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void theNewMainScreenHighlightsThePressedButton() {
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        View temperature = activity.findViewById(R.id.btntemp);
        View rain = activity.findViewById(R.id.btnpercipation);
        View humidity = activity.findViewById(R.id.btnhumidity);
        // Both colours are resolved from resources, so the check follows whatever the resources
        // define.
        int selected = activity.getResources().getColor(R.color.bgselected);
        int plain = activity.getResources().getColor(R.color.bgTitle);

        // Pressing a button gives it the selected colour and resets every other button to plain,
        // so the highlight moves with each press.
        humidity.performClick();
        assertEquals(selected, color(humidity));
        assertEquals(plain, color(temperature));
        assertEquals(plain, color(rain));
        rain.performClick();
        assertEquals(selected, color(rain));
        assertEquals(plain, color(humidity));
    }

    @Test
    public void theHourlyScreenHidesItsBannerAndOpensSettings() {
        HourlyFragmentActivity activity = Robolectric.buildActivity(HourlyFragmentActivity.class).setup().get();
        // The banner is checked after idling the main looper, so posted work has run before its
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.adView.getVisibility());

        // The click handlers are called directly with a null view.
        activity.ShowSettingDialog(null);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.BackPress(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theScrollingScreenShowsItsTitle() {
        DemoScrollingActivity activity = Robolectric.buildActivity(DemoScrollingActivity.class).setup().get();
        CollapsingToolbarLayout toolbar = activity.findViewById(R.id.toolbar_layout);
        // The collapsing toolbar must show the same title as the activity.
        assertEquals(activity.getTitle().toString(), toolbar.getTitle().toString());
    }
}
