/*
 * Copies each frame's animated value into the width of the cart layout's label view. The animator
 * must produce Integer values, because the cast unboxes an Integer.
 */
package com.priridex.fabric.module.order.ui;

import android.animation.ValueAnimator;

public final class CartWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CartLayout layout;

    public CartWidthUpdateListener(CartLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        layout.labelView.setWidth((int) animation.getAnimatedValue());
    }
}
