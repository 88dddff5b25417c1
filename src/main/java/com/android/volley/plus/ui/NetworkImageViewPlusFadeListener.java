/*
 * Animator listener that, when the view's animation ends, swaps the held BitmapDrawable into the
 * NetworkImageViewPlus and animates alpha and scale back to 1 over 100 ms.
 */
package com.android.volley.plus.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.BitmapDrawable;

final class NetworkImageViewPlusFadeListener extends AnimatorListenerAdapter {

    private final NetworkImageViewPlus view;
    private final BitmapDrawable drawable;

    NetworkImageViewPlusFadeListener(final NetworkImageViewPlus view, final BitmapDrawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        // Clear the drawable, then set it, before restoring alpha and scale.
        view.setImageDrawable(null);
        view.setImageDrawable(drawable);

        // animate() returns the view's shared animator, so this listener would stay attached and
        // fire again at the end of the restore animation unless it is set to null.
        view.animate()
                .alpha(1)
                .scaleY(1)
                .scaleX(1)
                .setDuration(100)
                .setListener(null);
    }
}
