/*
 * Hides the cart layout's content view once the animation it listens to ends, using INVISIBLE so
 * the view is not drawn but keeps its place in the layout.
 */
package com.priridex.fabric.module.order.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CartHideAnimatorListener extends AnimatorListenerAdapter {

    public final CartLayout layout;

    public CartHideAnimatorListener(CartLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        layout.contentView.setVisibility(View.INVISIBLE);
    }
}
