package chartlabels;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.evtalix.weather.R;
import com.evtalix.weather.SimpleWeather.Activity.WeatherRebornActivity;


/**
 * Shows the loaded wallpaper and colours the attribution text from the wallpaper's colours.
 */
public final class WallpaperBitmapTarget extends CustomTarget<Bitmap> {
    public final WeatherRebornActivity activity;
    public final String htmlText;

    public WallpaperBitmapTarget(WeatherRebornActivity activity, String htmlText) {
        super(220, 800);
        this.activity = activity;
        this.htmlText = htmlText;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap resBitmap = resource;
        // Nothing is done once the activity is finishing, so no views of a closing screen are
        // touched.
        if (!activity.isFinishing()) {
            Bitmap bitmap = resBitmap;
            Glide.with(activity.getApplicationContext()).load(bitmap)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(activity.wallpaperImage);

            // Pick the text colour from the wallpaper's palette
            int maxColor = 16;
            // This check runs after the image request above is already made.
            if (bitmap.isRecycled()) {
                throw new IllegalArgumentException("Bitmap is not valid");
            }
            Palette palette = Palette.from(bitmap).maximumColorCount(maxColor).generate();

            int defaultColor = activity.getResources().getColor(R.color.bgselected);
            Palette.Swatch textSwatch = palette.getLightVibrantSwatch();
            activity.attributionText.setText(Html.fromHtml(htmlText));

            activity.attributionText.setMovementMethod(LinkMovementMethod.getInstance());
            // Only the light vibrant colour is used. Without it the text falls back to
            // R.color.bgselected.
            activity.attributionText.setTextColor(textSwatch != null ? textSwatch.getRgb() : defaultColor);

        }
    }
}
