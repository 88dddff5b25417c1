/*
 * Reports the lifecycle of one item's add animation back to FilterItemAnimator. Start is
 * dispatched when the animation begins. On end, the listener detaches itself, reports completion,
 * drops the holder from pendingAdditions and lets the animator check whether everything has
 * finished.
 */
package com.priridex.fabric.filter;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class AddAnimatorListener extends FilterItemAnimator.AnimatorListenerAdapter2 {

    public final FilterItemAnimator filterAnimator;
    public final RecyclerView.ViewHolder viewHolder;
    public final ViewPropertyAnimatorCompat propertyAnimator;

    public AddAnimatorListener(FilterItemAnimator filterAnimator, RecyclerView.ViewHolder viewHolder,
                               ViewPropertyAnimatorCompat propertyAnimator) {
        this.filterAnimator = filterAnimator;
        this.viewHolder = viewHolder;
        this.propertyAnimator = propertyAnimator;
    }

    @Override
    public final void onAnimationStart(View view) {
        this.filterAnimator.dispatchAddStarting(viewHolder);
    }

    @Override
    public final void onAnimationCancel(View view) {
        // Only the horizontal offset is reset, so a cancelled add does not leave the view shifted
        // sideways.
        ViewCompat.setTranslationX(view, 0);
    }

    @Override
    public final void onAnimationEnd(View view) {
        // The listener is cleared first so that a later animation on the same view does not call
        // back into this holder's bookkeeping.
        propertyAnimator.setListener(null);
        filterAnimator.dispatchAddFinished(viewHolder);
        // The holder leaves pendingAdditions before dispatchFinishedWhenDone runs, so that check
        // no longer sees it as pending.
        filterAnimator.pendingAdditions.remove(viewHolder);
        filterAnimator.dispatchFinishedWhenDone();
    }
}
