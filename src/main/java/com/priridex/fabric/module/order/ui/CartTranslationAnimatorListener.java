/*
 * Moves the cart layout's content view to the vertical offset given at construction as soon as the
 * animation it listens to starts. Every other animation event keeps the adapter's empty default.
 */
package com.priridex.fabric.module.order.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CartTranslationAnimatorListener extends AnimatorListenerAdapter {

    public final float      translationY;
    public final CartLayout layout;

    public CartTranslationAnimatorListener(CartLayout layout, float y) {
        this.layout = layout;
        this.translationY = y;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        layout.contentView.setTranslationY(translationY);
    }
}
