/*
 * Animator listener that, once a fade-out ends, puts the held bitmap into the NetworkImageView and
 * animates alpha and scale back to 1 over 100 ms.
 */
package com.android.volley.plus.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;

final class NetworkImageViewFadeListener extends AnimatorListenerAdapter {

    private final NetworkImageView view;
    private final Bitmap bitmap;

    NetworkImageViewFadeListener(final NetworkImageView view, final Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        view.setImageBitmap(bitmap);

        // Clearing the listener stops this restore animation from calling onAnimationEnd again
        // when it finishes, which would reset the bitmap and restart the animation in a loop.
        view.animate()
                .alpha(1)
                .scaleY(1)
                .scaleX(1)
                .setDuration(100)
                .setListener(null);
    }
}
