/*
 * Handles the single response of the cancellation call-to-action request for a message activity.
 * It stores the response on the activity and in its view model, then shows either the sticky popup
 * or the cancellation dialog fragment, and arms a one-shot timer when a positive wait time comes
 * back. Its subscription is kept in the activity's shared disposable container, so it is disposed
 * together with the activity's other work.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.misc.ConsultCancellationHelper;
import com.priridex.fabric.module.consult.network.entity.CancellationCTAResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Timer;

public final class CancellationCtaObserver implements SingleObserver {
    public final MessageActivity activity;

    public CancellationCtaObserver(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Adding the disposable to the activity's container lets the activity cancel this request
        // along with its other subscriptions.
        activity.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(Object o) {
        CancellationCTAResponse cancellationCTAResponse = (CancellationCTAResponse) o;
        activity.cancellationCtaResponse = cancellationCTAResponse;
        activity.viewModel.setResponseData(cancellationCTAResponse);
        // The sticky popup branch needs reallocation to be allowed and this flag to be true. If
        // reallocation is allowed but the flag is false, the dialog fragment is shown instead. If
        // reallocation is not allowed, neither is shown.
        boolean isStickyPopupVisible = ConsultCancellationHelper.Companion.isStickyPopupVisible(activity.getApplicationContext(),
                activity.viewModel.getTransactionId());
        if (cancellationCTAResponse.isReallocationAllowed() && isStickyPopupVisible) {
            if (cancellationCTAResponse.getPrimaryAction() != null) {
                activity.viewModel.setPrimaryCtaActionType(cancellationCTAResponse.getPrimaryAction());
            }
            activity.showStickyPopupIfNeeded();
        } else if (cancellationCTAResponse.isReallocationAllowed()) {
            // Flushing pending transactions makes isAdded report a show that was only queued, so
            // the dialog is not added a second time.
            activity.getSupportFragmentManager().executePendingTransactions();
            if (!activity.cancellationPopupFragment.isAdded()) {
                activity.cancellationPopupFragment.show(activity.getSupportFragmentManager(),
                        activity.cancellationPopupFragment.getTag());
            }
        }

        Integer waitTime = cancellationCTAResponse.getWaitTime();
        if (waitTime != null && waitTime > 0) {
            // Wait time is given in minutes
            activity.timer = new Timer("CancellationPopupTimer");
            // Example: a wait time of 3 gives a delay of 180000 ms. The long literal keeps the
            // multiplication in long arithmetic.
            activity.timer.schedule(new CancellationPopupTimerTask(activity), waitTime * 60000L);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        LogUtils.logException(throwable);
        // Clearing disposes every subscription the activity holds, not just this one.
        activity.disposables.clear();
    }
}
