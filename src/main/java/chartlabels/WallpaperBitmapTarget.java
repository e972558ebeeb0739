package chartlabels;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtalix.weather.R;
import com.evtalix.weather.SimpleWeather.Activity.WeatherRebornActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the loaded wallpaper and colours the attribution text from the wallpaper's colours.
 */
public final class WallpaperBitmapTarget extends x3.c_2<Bitmap> {
    public final WeatherRebornActivity activity;
    public final String htmlText;

    public WallpaperBitmapTarget(WeatherRebornActivity activity, String htmlText) {
        super(220, 800);
        this.activity = activity;
        this.htmlText = htmlText;
    }

    @Override
    public void h(@Nullable Drawable placeholder) {

    }

    @Override
    public void a(@NonNull Object resource) {
        Bitmap resBitmap = (Bitmap) resource;
        // Nothing is done once the activity is finishing, so no views of a closing screen are
        // touched.
        if (!activity.isFinishing()) {
            Bitmap bitmap = resBitmap;
            com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.e(activity.getApplicationContext());
            Context context = requestManager.A;
            com.bumptech.glide.l_2 request = new com.bumptech.glide.l_2<>(requestManager.z, requestManager,
                    Drawable.class, context).A(bitmap);
            request.v(new w3.g_2().e(g3.l_2.a_4)).y(activity.wallpaperImage);

            // Pick the text colour from the wallpaper's palette
            int maxColor = 16;
            List<k1.b_2.b_3> filters = new ArrayList<>();
            // This check runs after the image request above is already made.
            if (bitmap.isRecycled()) {
                throw new IllegalArgumentException("Bitmap is not valid");
            }
            filters.add(k1.b_2.a_4);
            List<k1.c_2> targets = new ArrayList<>();
            targets.add(k1.c_2.e);
            targets.add(k1.c_2.f);
            targets.add(k1.c_2.g);
            targets.add(k1.c_2.h);
            targets.add(k1.c_2.i);
            targets.add(k1.c_2.j);

            int resizeArea = 12544;
            Bitmap scaledBitmap;
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            int area = bitmapWidth * bitmapHeight;
            double scaleRatio = -1.0;
            // Large images are shrunk to about 12544 pixels. E.g. 220x800 has area 176000, so the
            // ratio is sqrt(12544/176000) ≈ 0.267, giving ceil(58.7)=59 by ceil(213.6)=214. Ceil
            // can leave the area slightly over the limit.
            if (area > resizeArea) {
                scaleRatio = Math.sqrt((double) resizeArea / (double) area);
            }
            if (scaleRatio <= 0.0) {
                scaledBitmap = bitmap;
            } else {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                        (int) Math.ceil(bitmap.getWidth() * scaleRatio),
                        (int) Math.ceil(bitmap.getHeight() * scaleRatio),
                        false);
            }
            int scaledWidth = scaledBitmap.getWidth();
            int scaledHeight = scaledBitmap.getHeight();

            // Now read in the pixel colors from the scaled bitmap
            int pixelCount = scaledWidth * scaledHeight;
            int[] pixels = new int[pixelCount];
            int bitmapOffset = 0;
            int pixelStride = scaledWidth;
            int regionX = 0;
            int regionY = 0;
            int regionWidth = scaledWidth;
            int regionHeight = scaledHeight;
            scaledBitmap.getPixels(pixels,
                    bitmapOffset,
                    pixelStride,
                    regionX,
                    regionY,
                    regionWidth,
                    regionHeight);

            k1.b_2.b_3[] filtersArray = null;

            if (!filters.isEmpty()) {
                filtersArray = new k1.b_2.b_3[filters.size()];
                filters.toArray(filtersArray);
            }

            // Now generate a quantizer from the Bitmap
            k1.a quantizer = new k1.a(pixels, maxColor, filtersArray);

            // If created a scaled bitmap, let's recycle it
            if (scaledBitmap != bitmap) {
                scaledBitmap.recycle();
            }
            List<k1.b_2.c_2> swatches = quantizer.c;
            SparseBooleanArray mUsedColors = new SparseBooleanArray();

            u.h_2<k1.c_2, k1.b_2.c_2> mSelectedSwatches = new u.b_2<>();

            k1.b_2.c_2 dominantSwatch = null;
            int maxPop = Integer.MIN_VALUE;
            int swatchSize = swatches.size();
            // The swatch with the largest e is the dominant one. It stays null for an empty list,
            // and then populations are divided by 1.
            for (int i = 0; i < swatchSize; i++) {
                k1.b_2.c_2 swatch = swatches.get(i);
                if (swatch.e > maxPop) {
                    dominantSwatch = swatch;
                    maxPop = swatch.e;
                }
            }
            int numTargets = targets.size();
            for (int i = 0; i < numTargets; i++) {
                k1.c_2 target = targets.get(i);

                // Normalize the positive weights so that they add up to 1
                float[] weights = target.c;
                float weightSum = 0.0F;
                for (float weight : weights) {
                    if (weight > 0.0F) {
                        weightSum += weight;
                    }
                }
                if (weightSum != 0.0F) {
                    int weightCount = weights.length;
                    for (int w = 0; w < weightCount; w++) {
                        float weight = weights[w];
                        if (weight > 0.0F) {
                            weights[w] = weight / weightSum;
                        }
                    }
                }

                float maxScore = 0;
                k1.b_2.c_2 maxScoreSwatch = null;
                int numSwatches = swatches.size();

                for (int j = 0; j < numSwatches; j++) {
                    k1.b_2.c_2 swatch = swatches.get(j);

                    float[] swatchHsl = swatch.b();
                    float swatchSaturation = swatchHsl[1];
                    // Only swatches inside both the [0] to [2] ranges of target.a and target.b,
                    // and not already used, are scored.
                    if ((swatchSaturation >= target.a[0] && swatchSaturation <= target.a[2])
                            && (swatchHsl[2] >= target.b[0] && (swatchHsl[2] <= target.b[2]))
                            && !mUsedColors.get(swatch.d)) {
                        // If we don't contain this swatch, and the swatch is within the current HSL range
                        // we give it a score.
                        float[] hsl = swatch.b();
                        float maxPopulation;
                        if (dominantSwatch != null) {
                            maxPopulation = dominantSwatch.e;
                        } else {
                            maxPopulation = 1;
                        }
                        float saturationScore = 0;
                        float luminanceScore = 0;
                        float populationScore = 0;

                        float temp = target.c[0];
                        if (temp > 0) {
                            float targetSaturation = target.a[1];
                            saturationScore = temp * (1f - Math.abs(hsl[1] - targetSaturation));
                        }

                        temp = target.c[1];
                        if (temp > 0) {
                            float targetLightness = target.b[1];
                            luminanceScore = temp * (1f - Math.abs(hsl[2] - targetLightness));
                        }

                        temp = target.c[2];
                        if (temp > 0) {
                            float populationRatio = swatch.e / maxPopulation;
                            populationScore = temp * populationRatio;
                        }

                        // Score = w0*(1-|s-a[1]|) + w1*(1-|l-b[1]|) + w2*(e/maxPopulation). E.g.
                        // w0=0.5, s=0.8, a[1]=1 gives 0.4 for the first term.
                        float currentScore = saturationScore + luminanceScore + populationScore;

                        // The first in-range swatch wins even with a score of 0 or less.
                        if (maxScoreSwatch == null || currentScore > maxScore) {
                            maxScore = currentScore;
                            maxScoreSwatch = swatch;
                        }
                    }
                }
                // When target.d is set, the winner is excluded from later targets, so the order of
                // targets matters.
                if (maxScoreSwatch != null && target.d) {
                    // Make sure we don't choose the same swatch twice.
                    mUsedColors.append(maxScoreSwatch.d, true);
                }
                // A target with no in-range swatch maps to null.
                mSelectedSwatches.put(target, maxScoreSwatch);
            }
            mUsedColors.clear();

            int defaultColor = activity.getResources().getColor(R.color.bgselected);
            k1.b_2.c_2 textSwatch = mSelectedSwatches.getOrDefault(k1.c_2.e, null);
            activity.attributionText.setText(Html.fromHtml(htmlText));

            activity.attributionText.setMovementMethod(LinkMovementMethod.getInstance());
            // Only the result for k1.c_2.e is used. Without it the text falls back to
            // R.color.bgselected.
            activity.attributionText.setTextColor(textSwatch != null ? textSwatch.d : defaultColor);

        }
    }
}
