/*
 * Finishes a hide animation by taking the loading dots out of layout.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.salesforce.android.service.common.ui.views.SalesforceLoadingDots;

/**
 * Sets the loading dots to GONE when the animation ends
 */
public final class LoadingDotsHideListener extends AnimatorListenerAdapter {
    public final View dots;

    public LoadingDotsHideListener(SalesforceLoadingDots dots) {
        this.dots = dots;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE also frees the space the dots took, and it is set only at the end so the animation
        // plays out first.
        dots.setVisibility(View.GONE);
    }
}
