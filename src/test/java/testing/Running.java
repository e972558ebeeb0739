/*
 * Helpers the tests share: reading the onecall.json forecast from the test classpath, and waitFor,
 * which lets background work and the main looper run until a condition holds.
 */
package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the One Call forecast they serve, and running the app's main thread while
 * a response comes in.
 */
public final class Running {
    public static String forecast() throws Exception {
        // A missing resource gives a null stream, so readAllBytes throws NullPointerException.
        try (InputStream in = Running.class.getResourceAsStream("/onecall.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Runs the main looper, and the clock, until the condition holds, as the app runs while a
     * response comes in.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms real sleep, which gives other threads time to deliver, plus
        // 25 ms of looper time; about 5 seconds in all before the assertion fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
