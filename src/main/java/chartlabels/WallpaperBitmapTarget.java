/*
 * Takes the wallpaper bitmap that Glide delivers, shows it in the activity's wallpaper image and
 * colours the attribution text from it. The colour step scores swatches by hand: it shrinks the
 * bitmap to about 12544 pixels, quantizes it into at most 16 swatches with no targets, finds the
 * most populous swatch, then for each of six targets in list order picks the best-scoring swatch
 * not yet taken. Only the light vibrant pick is applied, and the attribution HTML is shown with
 * tappable links. Once the activity is finishing, a delivered bitmap is ignored.
 */
package chartlabels;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.evtalix.weather.R;
import com.evtalix.weather.SimpleWeather.Activity.WeatherRebornActivity;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperBitmapTarget extends CustomTarget<Bitmap> {
    public final WeatherRebornActivity activity;
    public final String htmlText;

    public WallpaperBitmapTarget(WeatherRebornActivity activity, String htmlText) {
        // Glide is asked for a 220 by 800 bitmap; at that size the area is 176000, so the palette
        // step below always scales it down further.
        super(220, 800);
        this.activity = activity;
        this.htmlText = htmlText;
    }

    /**
     * No field keeps the bitmap, so there is nothing to drop when Glide clears the load.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull Bitmap resBitmap, @Nullable Transition<? super Bitmap> transition) {
        // While the activity is finishing, the bitmap is ignored and no view is touched.
        if (!activity.isFinishing()) {
            Bitmap bitmap = resBitmap;
            // The decoded bitmap is loaded into the wallpaper view as a separate Glide request
            // with disk caching turned off, so it is not written to the disk cache.
            Glide.with(activity.getApplicationContext()).load(bitmap)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(activity.wallpaperImage);

            // Pick the text colour from the wallpaper's palette
            int maxColor = 16;
            // A recycled bitmap has no pixels left to read, so it is rejected before scaling or
            // quantizing, and the exception propagates out of onResourceReady.
            if (bitmap.isRecycled()) {
                throw new IllegalArgumentException("Bitmap is not valid");
            }
            // Only the LIGHT_VIBRANT result is read at the end. Because it is first in this list,
            // no colour is taken yet when it is scored, so the other five targets never change its
            // pick.
            List<Target> targets = new ArrayList<>();
            targets.add(Target.LIGHT_VIBRANT);
            targets.add(Target.VIBRANT);
            targets.add(Target.DARK_VIBRANT);
            targets.add(Target.LIGHT_MUTED);
            targets.add(Target.MUTED);
            targets.add(Target.DARK_MUTED);

            // Bitmaps larger than this area are scaled down to about this many pixels before
            // quantizing; smaller ones are used as they are.
            int resizeArea = 12544;
            Bitmap scaledBitmap;
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            int area = bitmapWidth * bitmapHeight;
            double scaleRatio = -1.0;
            if (area > resizeArea) {
                // The same ratio on both sides keeps the aspect ratio and brings the area near
                // resizeArea: 220 by 800 gives sqrt(12544 / 176000), about 0.267, hence 59 by 214
                // after rounding up.
                scaleRatio = Math.sqrt((double) resizeArea / (double) area);
            }
            // scaleRatio stays at -1 when no scaling is needed, and then the original bitmap is
            // reused rather than copied.
            if (scaleRatio <= 0.0) {
                scaledBitmap = bitmap;
            } else {
                // The false argument turns off bilinear filtering, so pixels are sampled rather
                // than blended.
                scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                        (int) Math.ceil(bitmap.getWidth() * scaleRatio),
                        (int) Math.ceil(bitmap.getHeight() * scaleRatio),
                        false);
            }
            int scaledWidth = scaledBitmap.getWidth();
            int scaledHeight = scaledBitmap.getHeight();

            // Now generate a quantizer from the Bitmap. The builder keeps its default filter, and
            // neither scales the bitmap again nor scores any target.
            List<Palette.Swatch> swatches = Palette.from(scaledBitmap).maximumColorCount(maxColor)
                    .resizeBitmapArea(0).clearTargets().generate().getSwatches();

            // If created a scaled bitmap, let's recycle it
            if (scaledBitmap != bitmap) {
                // Only the scaled copy is recycled; the original was handed to Glide for the
                // wallpaper view and must stay valid.
                scaledBitmap.recycle();
            }
            // Holds the packed RGB values already won by exclusive targets; a colour present here
            // is skipped by every later target.
            SparseBooleanArray mUsedColors = new SparseBooleanArray();

            // Maps each target to its winning swatch, or to null when no swatch fits the target's
            // ranges.
            ArrayMap<Target, Palette.Swatch> mSelectedSwatches = new ArrayMap<>();

            Palette.Swatch dominantSwatch = null;
            // Starting at Integer.MIN_VALUE lets the first swatch win the first comparison, and
            // the strict test keeps the earlier swatch when populations are equal.
            int maxPop = Integer.MIN_VALUE;
            int swatchSize = swatches.size();
            // The swatch with the largest population is the dominant one. It stays null for an empty list,
            // and then populations are divided by 1.
            for (int i = 0; i < swatchSize; i++) {
                Palette.Swatch swatch = swatches.get(i);
                if (swatch.getPopulation() > maxPop) {
                    dominantSwatch = swatch;
                    maxPop = swatch.getPopulation();
                }
            }
            // Each pass normalizes the target's weights, scores every eligible swatch and records
            // the best one.
            int numTargets = targets.size();
            for (int i = 0; i < numTargets; i++) {
                Target target = targets.get(i);

                // Normalize the positive weights so that they add up to 1
                float[] weights = {target.getSaturationWeight(), target.getLightnessWeight(),
                        target.getPopulationWeight()};
                float weightSum = 0.0F;
                for (float weight : weights) {
                    if (weight > 0.0F) {
                        weightSum += weight;
                    }
                }
                // With no positive weight the sum stays 0 and nothing is divided, so there is no
                // division by zero. E.g. weights 1, 2, 1 become 0.25, 0.5, 0.25; a negative weight
                // is left as it is and is skipped when scoring.
                if (weightSum != 0.0F) {
                    int weightCount = weights.length;
                    for (int w = 0; w < weightCount; w++) {
                        float weight = weights[w];
                        if (weight > 0.0F) {
                            weights[w] = weight / weightSum;
                        }
                    }
                }

                // maxScore starts at 0, but the null check below lets the first eligible swatch
                // win even with a score of 0.
                float maxScore = 0;
                Palette.Swatch maxScoreSwatch = null;
                int numSwatches = swatches.size();

                for (int j = 0; j < numSwatches; j++) {
                    Palette.Swatch swatch = swatches.get(j);

                    float[] swatchHsl = swatch.getHsl();
                    // getHsl returns hue, saturation and lightness, each from 0 to 1; only
                    // saturation and lightness are checked against the target, and hue plays no
                    // part.
                    float swatchSaturation = swatchHsl[1];
                    // Only swatches inside both the saturation and lightness ranges of the target,
                    // and not already used, are scored.
                    if ((swatchSaturation >= target.getMinimumSaturation() && swatchSaturation <= target.getMaximumSaturation())
                            && (swatchHsl[2] >= target.getMinimumLightness() && (swatchHsl[2] <= target.getMaximumLightness()))
                            && !mUsedColors.get(swatch.getRgb())) {
                        // If we don't contain this swatch, and the swatch is within the current HSL range
                        // we give it a score.
                        float[] hsl = swatch.getHsl();
                        // Population is measured against the dominant swatch, so the most common
                        // swatch gets a ratio of 1; e.g. 300 pixels against a dominant 1200 gives
                        // 0.25.
                        float maxPopulation;
                        if (dominantSwatch != null) {
                            maxPopulation = dominantSwatch.getPopulation();
                        } else {
                            maxPopulation = 1;
                        }
                        float saturationScore = 0;
                        float luminanceScore = 0;
                        float populationScore = 0;

                        float temp = weights[0];
                        // A weight of zero or less leaves its term at 0, so that criterion adds
                        // nothing to the score.
                        if (temp > 0) {
                            float targetSaturation = target.getTargetSaturation();
                            saturationScore = temp * (1f - Math.abs(hsl[1] - targetSaturation));
                        }

                        temp = weights[1];
                        if (temp > 0) {
                            float targetLightness = target.getTargetLightness();
                            luminanceScore = temp * (1f - Math.abs(hsl[2] - targetLightness));
                        }

                        temp = weights[2];
                        if (temp > 0) {
                            // maxPopulation is a float, so this is floating-point division;
                            // integer division would give 0 for every swatch but the dominant one.
                            float populationRatio = swatch.getPopulation() / maxPopulation;
                            populationScore = temp * populationRatio;
                        }

                        // Score = w0*(1-|s-ts|) + w1*(1-|l-tl|) + w2*(population/maxPopulation). E.g.
                        // w0=0.5, s=0.8, ts=1 gives 0.4 for the first term.
                        float currentScore = saturationScore + luminanceScore + populationScore;

                        // The strict comparison keeps the earliest swatch when two scores tie.
                        if (maxScoreSwatch == null || currentScore > maxScore) {
                            maxScore = currentScore;
                            maxScoreSwatch = swatch;
                        }
                    }
                }
                // When the target is exclusive, the winner is excluded from later targets, so the order of
                // targets matters.
                if (maxScoreSwatch != null && target.isExclusive()) {
                    // Make sure we don't choose the same swatch twice.
                    mUsedColors.append(maxScoreSwatch.getRgb(), true);
                }
                // A null winner is stored too, so every target gets an entry.
                mSelectedSwatches.put(target, maxScoreSwatch);
            }
            mUsedColors.clear();

            // Fallback text colour from resources, read before the palette result is checked.
            int defaultColor = activity.getResources().getColor(R.color.bgselected);
            // getOrDefault gives null both when the target has no entry and when it was stored
            // with no winning swatch.
            Palette.Swatch textSwatch = mSelectedSwatches.getOrDefault(Target.LIGHT_VIBRANT, null);
            // Html.fromHtml turns the attribution markup into styled text; with LinkMovementMethod
            // set below, its links respond to taps.
            activity.attributionText.setText(Html.fromHtml(htmlText));

            activity.attributionText.setMovementMethod(LinkMovementMethod.getInstance());
            // Only the light vibrant result is used. Without it the text falls back to
            // R.color.bgselected.
            activity.attributionText.setTextColor(textSwatch != null ? textSwatch.getRgb() : defaultColor);

        }
    }
}
