package com.github.tianma8023.ssv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for SunriseSunsetView (not served here): the app only places it, so it is a plain view.
 */
public class SunriseSunsetView extends View {
    public SunriseSunsetView(Context context, AttributeSet attrs) {
        // Draws nothing, unlike the library's view, which draws the sun's arc.
        super(context, attrs);
    }
}
