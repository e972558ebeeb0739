/*
 * Serves as a Glide target that puts a loaded Drawable on an ImageView.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageViewBackgroundTarget extends CustomTarget<Drawable> 
{
	private final ImageView imageView;

	public ImageViewBackgroundTarget(ImageView imageView)
	{
		this.imageView = imageView;
	}

	@Override
	public final void onResourceReady(Drawable o, Transition<? super Drawable> transition)
	{
		Drawable drawable = (Drawable) o;
		// The drawable is set as the view's background, not as its image content.
		imageView.setBackground(drawable);
	}

	/**
	 * Clearing the load leaves the current background in place.
	 */
	@Override
	public final void onLoadCleared(Drawable drawable)
	{
	}
}
