/*
 * Robolectric tests of the photo screens: the main screen's photo credit and its colour, and the
 * save and set-wallpaper buttons of PhotoShowActivity. Each test starts the StandInServer and
 * points the "unsplash.url" and "openweather.url" properties at it, and clears them after. Network
 * results come in on other threads, so Running.waitFor turns the main looper until the screen
 * shows them. Wallpapers are read back from WallpapersShadow's map, which its resetter empties
 * between tests.
 */
package com.evtalix.weather.unsplash.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.palette.graphics.Palette;

import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.SimpleWeather.Activity.WeatherRebornActivity;
import com.squareup.picasso.PicassoProvider;

import chartlabels.WallpaperBitmapTarget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import testing.Running;
import testing.WallpapersShadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpapersShadow.class)
public class WallpaperTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server.
     */
    private final StandInServer server;
    private String base;

    public WallpaperTest() throws Exception {
        server = new StandInServer();
    }

    @Before
    public void start() {
        // The returned base is also used to build photo URLs by appending a path, as in base +
        // "photos/photo-3.png".
        base = server.start();
        // Set before any activity is built in the test, so whatever reads these properties during
        // the test sees this server.
        System.setProperty("unsplash.url", base);
        System.setProperty("openweather.url", base);
    }

    @After
    public void stop() {
        // Cleared before the server stops, so a later test in the same JVM never sees the address
        // of a stopped server.
        System.clearProperty("unsplash.url");
        System.clearProperty("openweather.url");
        server.stop();
    }

    /**
     * Opens PhotoShowActivity through its full lifecycle with the photo URL in the "EXTRA_URL"
     * extra, as another screen would start it.
     */
    private PhotoShowActivity show(String url) {
        // The provider that the app's manifest declares for Picasso, as the system starts it.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evtalix.weather.com.squareup.picasso");
        return Robolectric.buildActivity(PhotoShowActivity.class, new Intent().putExtra("EXTRA_URL", url)).setup().get();
    }

    @Test
    public void theMainScreenShowsAPhotoWithItsCredit() throws Exception {
        // apply() writes to disk later, but the in-memory preferences change at once, so the
        // activity built next already sees this location.
        AppController.preferencesEditor.putFloat("lat", 59.91f).putFloat("lon", 10.75f).apply();
        WeatherRebornActivity activity = Robolectric.buildActivity(WeatherRebornActivity.class).setup().get();
        // Fails the test after about 5 seconds if no credit text appears.
        Running.waitFor(() -> activity.attributionText.length() > 0);

        assertEquals("Photo by Photographer 2 on Unsplash", activity.attributionText.getText().toString());
        assertNotNull(activity.wallpaperImage.getDrawable());
        // The served photo leaves the credit in R.color.bgselected, the same colour the all-grey
        // bitmap gives below.
        assertEquals(activity.getResources().getColor(R.color.bgselected), activity.attributionText.getCurrentTextColor());
    }

    @Test
    public void theCreditTakesThePhotosLightVibrantColour() {
        // Only create() runs, so the views exist but the activity is not started or resumed.
        WeatherRebornActivity activity = Robolectric.buildActivity(WeatherRebornActivity.class).create().get();
        // Small enough to need no scaling.
        Bitmap photo = Bitmap.createBitmap(100, 120, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 100; x++) {
                // A light blue above, a dark blue and a grey below.
                photo.setPixel(x, y, y < 40 ? Color.rgb(120, 200, 240) : x < 50 ? Color.rgb(20, 30, 120) : Color.GRAY);
            }
        }
        // Computed with Palette at 16 colours, so the assertion holds only while the target picks
        // its swatch from the same settings.
        Palette.Swatch expected = Palette.from(photo).maximumColorCount(16).generate().getLightVibrantSwatch();
        // The target is called directly with the bitmap, so no loading takes place; its second
        // argument is null.
        new WallpaperBitmapTarget(activity, "Photo").onResourceReady(photo, null);
        assertEquals(expected.getRgb(), activity.attributionText.getCurrentTextColor());

        // An all-grey bitmap has no saturated colour, so Palette finds no light vibrant swatch and
        // the credit falls back to R.color.bgselected.
        Bitmap grey = Bitmap.createBitmap(100, 120, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.GRAY);
        new WallpaperBitmapTarget(activity, "Photo").onResourceReady(grey, null);
        assertEquals(activity.getResources().getColor(R.color.bgselected), activity.attributionText.getCurrentTextColor());
    }

    @Test
    public void savingEnqueuesADownloadIntoPictures() throws Exception {
        String url = base + "photos/photo-3.png";
        PhotoShowActivity activity = show(url);
        // The image view gets a drawable only once the photo has loaded from the server, and
        // saving is tested only after that.
        Running.waitFor(() -> ((ImageView) activity.findViewById(R.id.image_show_view)).getDrawable() != null);

        activity.findViewById(R.id.saveButton).performClick();
        assertEquals("Image download started.", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = activity.getSystemService(DownloadManager.class);
        // The outer shadowOf reads the first queued request from the DownloadManager's shadow, and
        // the inner one exposes that request's URI and destination.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        assertEquals(Uri.parse(url), request.getUri());
        // Only the destination's folder name is checked, not the full path or file name.
        assertTrue(request.getDestination().toString().contains(Environment.DIRECTORY_PICTURES));
        assertEquals("Image download started.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingTheWallpaperSetsHomeOrHomeAndLock() throws Exception {
        PhotoShowActivity activity = show(base + "photos/photo-4.png");

        activity.findViewById(R.id.setWallpaperHomeButton).performClick();
        // The home button must set only FLAG_SYSTEM, so the lock entry stays null.
        Running.waitFor(() -> WallpapersShadow.wallpapers.containsKey(WallpaperManager.FLAG_SYSTEM));
        assertNull(WallpapersShadow.wallpapers.get(WallpaperManager.FLAG_LOCK));
        // The photo at the size it is served, 120 by 180.
        Bitmap wallpaper = WallpapersShadow.wallpapers.get(WallpaperManager.FLAG_SYSTEM);
        assertEquals(120, wallpaper.getWidth());
        assertEquals(180, wallpaper.getHeight());

        // The map keeps the home wallpaper from the first click, so only the new FLAG_LOCK entry
        // shows that both screens were set.
        activity.findViewById(R.id.setWallpaperBothButton).performClick();
        Running.waitFor(() -> WallpapersShadow.wallpapers.containsKey(WallpaperManager.FLAG_LOCK));
        assertEquals("Wallpaper set successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noUrlDoesNothing() {
        // No "EXTRA_URL" is given, though the Picasso provider is still set up for the activity to
        // start.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evtalix.weather.com.squareup.picasso");
        PhotoShowActivity activity = Robolectric.buildActivity(PhotoShowActivity.class).setup().get();
        activity.findViewById(R.id.saveButton).performClick();
        activity.findViewById(R.id.setWallpaperHomeButton).performClick();
        // Neither button shows a toast when there is no URL.
        assertNull(ShadowToast.getLatestToast());
    }
}
