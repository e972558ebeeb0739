/*
 * main turns "--name value" pairs into "start.name" system properties and runs the single test
 * through JUnitCore, where option() reads them back. start() first restores the saved preferences,
 * then drives the splash screen with tap and print. The intent that the splash starts is used to
 * build the main screen, and its "Option" extra chooses between simulating a GPS fix and
 * completing the places search. Once the main screen shows its data or its error view, start()
 * saves the preferences to STATE for the next run. The looper moves only when run or runUntil
 * turns it, so every tap is followed by looper time.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evtalix.weather.Activities.Splash_activity;
import com.evtalix.weather.AppController;
import com.evtalix.weather.SimpleWeather.Activity.WeatherRebornActivity;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;
import testing.PlacesShadowGeocoder;

/**
 * Starts the app as a user would: the stand-in server comes up, the launcher activity opens in
 * Robolectric, the user's first-run choices are made from the command line, each screen that the
 * app starts is opened in turn, and the screen that shows at the end is printed with its texts.
 * The settings of the app and its stand-ins are kept in target/device between starts, so a second
 * start is a returning user.
 * Options: --clock 24|12, --units C|F, --location gps|search, --place City,Country,latitude,longitude
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesShadowGeocoder.class)
public class AppStart {
    /**
     * One line per setting, tab-separated: preferences file name, value type, key, value. The path
     * is relative to the working directory.
     */
    private static final Path STATE = Paths.get("target", "device", "settings.txt");

    public static void main(String[] args) {
        // Arguments are taken in pairs, so a trailing unpaired one is ignored; "--clock 12" sets
        // "start.clock" to "12".
        for (int i = 0; i + 1 < args.length; i += 2) {
            System.setProperty("start." + args[i].replace("--", ""), args[i + 1]);
        }
        // JUnitCore honours @RunWith, so the Robolectric runner builds the Android environment
        // that start() needs.
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code is 0 only if the test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static String option(String name, String otherwise) {
        // Without the property, as when run as an ordinary test, the given default is used.
        return System.getProperty("start." + name, otherwise);
    }

    private static void run(long millis) {
        // Advances Robolectric's clock by the given time and runs every main-looper task due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 50 ms real sleep plus 50 ms of looper time, about 15 seconds.
        // Unlike Running.waitFor it does not fail when time runs out, so start() prints whatever
        // screen is showing.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            run(50);
        }
    }

    /**
     * Walks the tree depth-first, so texts come out in layout order; a view that is not VISIBLE is
     * skipped along with all its children.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // A tick on the left marks a selected choice.
            boolean ticked = ((TextView) view).getCompoundDrawables()[0] != null;
            out.add((ticked ? "[x] " : "") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void print(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Every screen is laid out at the same fixed 1080 by 2400 pixels before its texts are
        // read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        List<String> lines = new ArrayList<>();
        texts(root, lines);
        System.out.println("== " + activity.getClass().getSimpleName());
        // Line breaks inside a text are replaced so that each view prints on one line.
        lines.forEach(line -> System.out.println("   " + line.replace("\n", " ")));
    }

    /** Taps the visible view that shows the text, as a finger would. */
    private static void tap(View view, String text) {
        List<View> found = new ArrayList<>();
        find(view, text, found);
        // Takes the first match in depth-first order; if nothing matches, get(0) throws
        // IndexOutOfBoundsException and the run fails.
        found.get(0).performClick();
        // One second of looper time lets the work the click posted run before the next step.
        run(1000);
    }

    private static void find(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // contentEquals needs the whole text to match exactly, so a label with any extra text is
        // not found.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private static void restoreSettings() throws IOException {
        // On the first run there is no file, so the app starts with empty preferences, as for a
        // new user.
        if (!Files.exists(STATE)) {
            return;
        }
        Map<String, SharedPreferences.Editor> editors = new HashMap<>();
        for (String line : Files.readAllLines(STATE, StandardCharsets.UTF_8)) {
            // The limit of 4 keeps a string value that contains tabs whole;
            // "prefs\tFloat\tlat\t59.91" gives file "prefs", type "Float", key "lat" and value
            // "59.91".
            String[] field = line.split("\t", 4);
            // One editor per preferences file, so each file's keys are committed together.
            SharedPreferences.Editor editor = editors.computeIfAbsent(field[0],
                    name -> RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE).edit());
            switch (field[1]) {
                case "Boolean": editor.putBoolean(field[2], Boolean.parseBoolean(field[3])); break;
                case "Float": editor.putFloat(field[2], Float.parseFloat(field[3])); break;
                case "Long": editor.putLong(field[2], Long.parseLong(field[3])); break;
                case "Integer": editor.putInt(field[2], Integer.parseInt(field[3])); break;
                default: editor.putString(field[2], field[3]); break;
            }
        }
        // commit() writes synchronously, so the settings are in place before the splash activity
        // is built.
        editors.values().forEach(SharedPreferences.Editor::commit);
    }

    /** Keeps every settings file that the app and its stand-ins wrote, one line a setting. */
    private static void saveSettings() throws IOException {
        List<String> lines = new ArrayList<>();
        Context app = RuntimeEnvironment.getApplication();
        // Finds each preferences file in the app data dir's shared_prefs folder and drops ".xml"
        // to get the name getSharedPreferences takes.
        for (String file : new File(app.getDataDir(), "shared_prefs").list()) {
            String name = file.replaceFirst("\\.xml$", "");
            for (Map.Entry<String, ?> entry : app.getSharedPreferences(name, Context.MODE_PRIVATE).getAll().entrySet()) {
                // The type is the value's class simple name, such as Float or Boolean, which
                // matches the cases restoreSettings reads back.
                lines.add(name + "\t" + entry.getValue().getClass().getSimpleName() + "\t" + entry.getKey() + "\t" + entry.getValue());
            }
        }
        Files.createDirectories(STATE.getParent());
        // Each run replaces the whole file.
        Files.write(STATE, lines, StandardCharsets.UTF_8);
    }

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer();
        String base = server.start();
        // All three services point at the same server.
        for (String service : new String[]{"openweather", "darksky", "unsplash"}) {
            System.setProperty(service + ".url", base);
        }
        // Split on commas, so the city and country cannot contain commas; fields 2 and 3 are the
        // latitude and longitude.
        String[] place = option("place", "Oslo,Norway,59.91,10.75").split(",");
        double latitude = Double.parseDouble(place[2]), longitude = Double.parseDouble(place[3]);
        // Registered with the geocoder shadow, so both a reverse lookup of these coordinates and a
        // lookup of the city name find this place.
        PlacesShadowGeocoder.place(place[0], place[1], latitude, longitude);
        // Granted before any screen opens, so no permission request interrupts the run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Restored before the splash is built, so a second run starts with the saved choices.
        restoreSettings();

        Splash_activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
        print(splash);
        boolean gps = option("location", "gps").equals("gps");
        // Missing on a new user's first run, so it defaults to true and the first-run taps happen:
        // consent, clock, units, Continue, then the location choice.
        if (AppController.sharedPreferences.getBoolean("firstStart", true)) {
            View screen = splash.getWindow().getDecorView();
            tap(screen, "I agree");
            print(splash);
            // Any clock value other than "12" picks 24 hours, and any units value other than "F"
            // picks Celsius.
            tap(screen, option("clock", "24").equals("12") ? "AM / PM" : "24 hours");
            tap(screen, option("units", "C").equals("F") ? "°F Fahrenheit" : "°C Celsius");
            print(splash);
            tap(screen, "Continue");
            print(splash);
            tap(screen, gps ? "My location (GPS)" : "Search a place");
        }
        // 2.5 seconds of looper time for the splash to start its next activity.
        run(2500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The main screen is built from the splash's own intent, so it gets the extras the splash
        // put on it.
        WeatherRebornActivity main = Robolectric.buildActivity(WeatherRebornActivity.class, next).setup().get();
        // Treated here as 2 for GPS and 1 for search; if the extra is missing, -1 runs neither
        // branch.
        int option = next.getIntExtra("Option", -1);
        if (option == 2) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setTime(System.currentTimeMillis());
            // Feeds the fix through the LocationManager's shadow, as a GPS provider would report
            // it.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
        } else if (option == 1) {
            // The main screen has started the places search for a result, and that intent is used
            // to build the search screen.
            ShadowActivity.IntentForResult search = shadowOf(main).getNextStartedActivityForResult();
            AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, search.intent).setup().get();
            ((EditText) places.findViewById(android.R.id.edit)).setText(place[0]);
            print(places);
            places.findViewById(android.R.id.button1).performClick();
            // Hands the search screen's result code and data back to the main screen, as the
            // system would when that screen finishes.
            shadowOf(main).receiveResult(search.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        }
        run(100);
        // A new user is asked about ads first; this one takes the non-personalised ones.
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("== dialog: " + shadowOf(consent).getTitle());
            // The negative button is the non-personalised choice.
            consent.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            run(100);
        }
        // && binds tighter than ||, so this waits for visible content with both a city name and a
        // credit, or for the error view.
        runUntil(() -> main.contentView.getVisibility() == View.VISIBLE && main.cityNameText.length() > 0
                && main.attributionText.length() > 0 || main.errorView.getVisibility() == View.VISIBLE);
        // A further 1.5 seconds lets late updates land before the screen is printed.
        run(1500);
        print(main);
        // Saved only after a run that reached this point, so the next start is a returning user.
        saveSettings();
        server.stop();
    }
}
