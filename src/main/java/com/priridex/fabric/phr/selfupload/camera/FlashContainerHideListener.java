/*
 * Hides the fragment's flash container when the animation it listens to ends. In the capture
 * sequence, that animation fades the container's alpha from 1 to 0.
 */
package com.priridex.fabric.phr.selfupload.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animation listener that hides the flash container
 * when the flash animation ends.
 */
public final class FlashContainerHideListener extends AnimatorListenerAdapter {

    public final CameraPreviewFragment fragment;

    public FlashContainerHideListener(CameraPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        // Setting GONE also takes the overlay out of layout, not just out of sight.
        fragment.flashContainer.setVisibility(View.GONE);
    }
}
