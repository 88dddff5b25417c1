/*
 * Listener for one remove animation in FilterItemAnimator. On start it reports that the removal is
 * starting. On end it detaches itself, restores the view's alpha and scale to 1, reports the
 * removal finished and drops the holder from the animator's pending removals.
 */
package com.priridex.fabric.filter;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class RemoveAnimationListener extends FilterItemAnimator.AnimationListenerAdapter {

    public final FilterItemAnimator itemAnimator;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimatorCompat propertyAnimator;

    public RemoveAnimationListener(FilterItemAnimator itemAnimator, RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat propertyAnimator) {
        super();
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.propertyAnimator = propertyAnimator;
    }

    @Override
    public final void onAnimationStart(View view) {
        itemAnimator.dispatchRemoveStarting(holder);
    }

    @Override
    public final void onAnimationEnd(View view) {
        propertyAnimator.setListener(null);
        ViewCompat.setAlpha(view, 1f);
        ViewCompat.setScaleX(view, 1.0f);
        ViewCompat.setScaleY(view, 1.0f);

        itemAnimator.dispatchRemoveFinished(holder);

        // Removing the holder before dispatchFinishedWhenDone lets that check see this animation
        // as done.
        itemAnimator.removeAnimations.remove(holder);

        itemAnimator.dispatchFinishedWhenDone();
    }
}
