/*
 * Tracks one item's move animation for FilterItemAnimator. Start is reported when the animation
 * begins. On cancel, each moving axis is put back to 0. On end, the listener detaches itself,
 * reports the move finished, removes the holder from pendingMoves and asks the animator to check
 * for overall completion.
 */
package com.priridex.fabric.filter;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class MoveAnimatorListener extends FilterItemAnimator.AnimatorListenerAdapter2 {

    public final FilterItemAnimator filterAnimator;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * Only a non-zero offset marks its axis as animated, so cancel resets just those axes.
     * Example: with translatesX 40 and translatesY 0, only X is reset.
     */
    public final int translatesX;
    public final int translatesY;
    public final ViewPropertyAnimatorCompat propertyAnimator;

    public MoveAnimatorListener(FilterItemAnimator filterAnimator, RecyclerView.ViewHolder viewHolder,
                                int translatesX, int translatesY,
                                ViewPropertyAnimatorCompat propertyAnimator) {
        this.filterAnimator = filterAnimator;
        this.viewHolder = viewHolder;
        this.translatesX = translatesX;
        this.translatesY = translatesY;
        this.propertyAnimator = propertyAnimator;
    }

    @Override
    public final void onAnimationStart(View view) {
        this.filterAnimator.dispatchMoveStarting(this.viewHolder);
    }

    @Override
    public final void onAnimationCancel(View view) {
        // Each axis is reset independently; when both offsets are non-zero, both branches run and
        // ViewCompat.i_2.s is called twice.
        if (this.translatesX != 0) {
            ViewCompat.setTranslationX(view, 0);
            ViewCompat.i_2.s(view, 0);
        }
        if (this.translatesY != 0) {
            ViewCompat.setTranslationY(view, 0);
            ViewCompat.i_2.s(view, 0);
        }
    }

    @Override
    public final void onAnimationEnd(View view) {
        // As in the other listeners, the listener is detached before any bookkeeping is reported.
        propertyAnimator.setListener(null);
        filterAnimator.dispatchMoveFinished(viewHolder);
        // The holder is removed from pendingMoves before dispatchFinishedWhenDone runs, so the
        // completion check no longer counts it.
        filterAnimator.pendingMoves.remove(viewHolder);
        filterAnimator.dispatchFinishedWhenDone();
    }
}
