package com.evtalix.weather.unsplash.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that keeps a fixed aspect ratio. After super.onMeasure() has run, the height is
 * set to the measured width multiplied by the aspect ratio (height:width) via setMeasuredDimension.
 * An aspect ratio of -1 leaves the measured size unchanged.
 */
public final class AspectRatioImageView extends ImageView {

    public double aspectRatio = -1D;

    public AspectRatioImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures normally first so the width comes from the layout params and measure specs, and
        // only the height is then recomputed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio == -1D) {
            return;
        }

        int newWidth = getMeasuredWidth();
        // The cast truncates, so a width of 1080 with ratio 0.5625 gives 607.5, stored as 607. A
        // ratio of 0 gives height 0.
        int newHeight = (int) (newWidth * aspectRatio);

        if (newHeight == getMeasuredHeight()) {
            return;
        }

        setMeasuredDimension(newWidth, newHeight);
    }

    public final double getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Only stores the value. The new ratio applies at the next measure pass.
     */
    public final void setAspectRatio(double ratio) {
        aspectRatio = ratio;
    }
}
