package com.evtalix.weather.SimpleWeather.Activity;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import imageload.ResourceTarget;

/**
 * Image load target that sets the loaded drawable as the LinearLayout's background.
 */
public final class LinearLayoutBackgroundTarget extends ResourceTarget<Drawable>
{
    private final LinearLayout layout;

    public LinearLayoutBackgroundTarget(LinearLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public final void onResourceLoaded(Object obj)
    {
        Drawable drawable = (Drawable)obj;
        layout.setBackground(drawable);
    }

    /**
     * Nothing happens on clear, so the last loaded background remains on the layout.
     */
    @Override
    public final void onCleared(Drawable drawable)
    {
    }
}
