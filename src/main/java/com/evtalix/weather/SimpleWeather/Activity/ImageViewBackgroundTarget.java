package com.evtalix.weather.SimpleWeather.Activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import imageload.ResourceTarget;

/**
 * Image load target that puts the loaded drawable into the ImageView's background, not its image
 * content.
 */
public final class ImageViewBackgroundTarget extends ResourceTarget<Drawable> 
{
	private final ImageView imageView;

	public ImageViewBackgroundTarget(ImageView imageView)
	{
		this.imageView = imageView;
	}

	@Override
	public final void onResourceLoaded(Object o)
	{
		Drawable drawable = (Drawable) o;
		imageView.setBackground(drawable);
	}

	/**
	 * Nothing happens on clear, so the last background stays on the view.
	 */
	@Override
	public final void onCleared(Drawable drawable)
	{
	}
}
