/*
 * Drives the incoming half of a change animation. It reports that the new holder's change has
 * started. On end, it detaches itself, restores the stored item view, reports the new holder
 * finished, removes it from pendingChanges and asks the animator to check completion. The false
 * argument to the dispatch calls marks this as the new holder rather than the old one.
 */
package com.priridex.fabric.filter;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class NewChangeAnimatorListener extends FilterItemAnimator.AnimatorListenerAdapter2 {
    public final FilterItemAnimator filterAnimator;
    public final FilterItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimatorCompat propertyAnimator;
    public final View itemView;

    public NewChangeAnimatorListener(FilterItemAnimator filterAnimator, FilterItemAnimator.ChangeInfo changeInfo,
                                     ViewPropertyAnimatorCompat propertyAnimator, View itemView) {
        this.filterAnimator = filterAnimator;
        this.changeInfo = changeInfo;
        this.propertyAnimator = propertyAnimator;
        this.itemView = itemView;
    }

    @Override
    public final void onAnimationStart(View view) {
        filterAnimator.dispatchChangeStarting(changeInfo.newHolder, false);
    }

    @Override
    public final void onAnimationEnd(View view) {
        propertyAnimator.setListener(null);
        // The reset targets the itemView captured at construction, not the callback's view
        // argument. Alpha 1 and zero translation leave the row fully visible in place.
        ViewCompat.setAlpha(itemView, 1);
        ViewCompat.setTranslationX(itemView, 0);
        ViewCompat.setTranslationY(itemView, 0);
        filterAnimator.dispatchChangeFinished(changeInfo.newHolder, false);
        filterAnimator.pendingChanges.remove(changeInfo.newHolder);
        filterAnimator.dispatchFinishedWhenDone();
    }
}
