/*
 * A Robolectric shadow of WallpaperManager that records each bitmap set, keyed by screen flag, in
 * a static map that tests read. The resetter empties the map between tests.
 */
package testing;

import android.app.IWallpaperManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's wallpapers, kept per screen (home, lock). Robolectric's own wallpaper shadow names
 * a class that SDK 35 lacks, so the tests that set wallpapers use this one.
 */
@Implements(WallpaperManager.class)
public class WallpapersShadow {
    public static final Map<Integer, Bitmap> wallpapers = new HashMap<>();

    @Implementation
    protected void __constructor__(IWallpaperManager service, Context context, Handler handler) {
    }

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
        // which is a bit mask, so FLAG_SYSTEM | FLAG_LOCK stores the same bitmap object under both
        // keys.
        for (int screen : new int[]{WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            if ((which & screen) != 0) {
                wallpapers.put(screen, bitmap);
            }
        }
        // Returns 1 whatever was set.
        return 1;
    }

    @Resetter
    public static void reset() {
        wallpapers.clear();
    }
}
