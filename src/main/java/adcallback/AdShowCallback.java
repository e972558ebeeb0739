/*
 * Maps the action code fixed when the ad was shown to one of the photo screen's methods, and runs
 * it only once the reward callback fires.
 */
package adcallback;

import com.evtalix.weather.unsplash.presentation.PhotoShowActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Runs the chosen action once the ad has rewarded the user: 1 saves the photo, 2 sets the home
 * wallpaper, 3 the home and lock wallpapers.
 */
public final class AdShowCallback implements OnUserEarnedRewardListener {
    private final int showType;
    private final PhotoShowActivity activity;

    public AdShowCallback(int showType, PhotoShowActivity activity) {
        this.showType = showType;
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // Example: showType 2 calls setWallpaper(false) and showType 3 calls setWallpaper(true); a
        // code such as 0 or 4 reaches default, so the reward triggers nothing.
        switch (showType) {
            case 1:
                activity.saveImage();
                break;
            case 2:
                activity.setWallpaper(false);
                break;
            case 3:
                activity.setWallpaper(true);
                break;
            default:
                break;
        }
    }
}
