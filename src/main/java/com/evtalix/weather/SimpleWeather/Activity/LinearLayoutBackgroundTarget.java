/*
 * Serves as a Glide target that sets a loaded Drawable as the background of one LinearLayout.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class LinearLayoutBackgroundTarget extends CustomTarget<Drawable>
{
    private final LinearLayout layout;

    public LinearLayoutBackgroundTarget(LinearLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public final void onResourceReady(Drawable obj, Transition<? super Drawable> transition)
    {
        Drawable drawable = (Drawable)obj;
        // The layout given to the constructor gets the drawable as its background.
        layout.setBackground(drawable);
    }

    /**
     * Clearing the load leaves the layout's current background unchanged.
     */
    @Override
    public final void onLoadCleared(Drawable drawable)
    {
    }
}
