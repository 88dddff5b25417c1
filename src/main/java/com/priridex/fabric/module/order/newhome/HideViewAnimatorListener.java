/*
 * Cleans up after an animation involving two RecyclerViews: the first one passed in is hidden and
 * has its translationX reset to 0 whether the animation ends or is cancelled.
 */
package com.priridex.fabric.module.order.newhome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HideViewAnimatorListener extends AnimatorListenerAdapter {

    public final View hiddenView;
    public final View slidView;

    public HideViewAnimatorListener(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.hiddenView = recyclerView;
        this.slidView = recyclerView2;
    }

    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        View hiddenView = this.hiddenView;
        hiddenView.setVisibility(View.GONE);
        hiddenView.setTranslationX(0.0f);
        // On cancel the second view's translationX is also reset, since it may have stopped
        // mid-move; a normal end leaves it where the animation put it.
        this.slidView.setTranslationX(0.0f);
    }

    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        View hiddenView = this.hiddenView;
        hiddenView.setVisibility(View.GONE);
        hiddenView.setTranslationX(0.0f);
    }
}
