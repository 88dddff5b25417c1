/*
 * Swaps a bitmap into a NetworkImageView once a preceding animation ends, then animates the view
 * back to full opacity and scale.
 */
package com.priridex.fabric.core.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.os.Handler;

public final class ImageFadeInListener extends AnimatorListenerAdapter {

	public final NetworkImageView imageView;
	public final Bitmap bitmap;

	public ImageFadeInListener(final NetworkImageView imageView, final Bitmap bitmap) {
		this.imageView = imageView;
		this.bitmap = bitmap;
	}

	@Override
	public final void onAnimationEnd(final Animator animation) {
		Handler handlerForLooping = new Handler();
		handlerForLooping.post(() -> {
			imageView.setImageBitmap(bitmap);
			// The view's animator keeps its last listener, so clearing it stops this listener from
			// firing again when the 100 ms restore ends.
			imageView.animate().alpha(1).scaleY(1).scaleX(1).setDuration(100).setListener(null);
		});
	}
}
