/*
 * Handles the outgoing holder of a change; its dispatch calls pass true to mark the old holder. On
 * end, the animated view is reset to alpha 1 and zero translation so it does not keep the fade or
 * offset. It then reports completion, removes the old holder from pendingChanges and lets the
 * animator check whether everything has finished.
 */
package com.priridex.fabric.filter;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class OldChangeAnimatorListener extends FilterItemAnimator.AnimatorListenerAdapter2 {

    public final FilterItemAnimator filterAnimator;
    public final FilterItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimatorCompat propertyAnimator;

    public OldChangeAnimatorListener(FilterItemAnimator filterAnimator, FilterItemAnimator.ChangeInfo changeInfo,
                                     ViewPropertyAnimatorCompat propertyAnimator) {
        this.filterAnimator = filterAnimator;
        this.changeInfo = changeInfo;
        this.propertyAnimator = propertyAnimator;
    }

    @Override
    public final void onAnimationStart(View view) {
        filterAnimator.dispatchChangeStarting(changeInfo.oldHolder, true);
    }

    @Override
    public final void onAnimationEnd(View view) {
        propertyAnimator.setListener(null);
        ViewCompat.setAlpha(view, 1);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setTranslationY(view, 0);
        filterAnimator.dispatchChangeFinished(changeInfo.oldHolder, true);
        filterAnimator.pendingChanges.remove(changeInfo.oldHolder);
        filterAnimator.dispatchFinishedWhenDone();
    }
}
