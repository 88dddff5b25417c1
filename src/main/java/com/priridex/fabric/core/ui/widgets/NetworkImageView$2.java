/*
 * When the first animation ends, posts a step that sets the bitmap and animates the view back to
 * full alpha and scale over 100 ms; clearing the listener keeps this callback from running again
 * when that restore animation ends.
 */
package com.priridex.fabric.core.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.os.Handler;

final class NetworkImageView$2 extends AnimatorListenerAdapter {
    final NetworkImageView view;
    final Bitmap bitmap;

    NetworkImageView$2(NetworkImageView view, Bitmap bitmap) {
        super();
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                view.setImageBitmap(bitmap);
                view.animate().alpha(1.0F).scaleY(1.0F).scaleX(1.0F).setDuration(100L).setListener(null);
            }
        });
    }
}
