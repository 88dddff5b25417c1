/*
 * Shows the no-internet confirmation dialog on the given activity. A retryable flag picks action
 * code 4, so the OK button also navigates back, while otherwise code 1 only dismisses the dialog.
 */
package com.priridex.fabric.module.order.flow;

import com.priridex.order.R;

public final class NoInternetDialogRunnable implements Runnable {

    public final OrderFlowActivity activity;
    public final boolean retryable;

    public NoInternetDialogRunnable(OrderFlowActivity activity, boolean retryable) {
        this.activity = activity;
        this.retryable = retryable;
    }

    @Override
    public void run() {
        if (retryable) {
            activity.showConfirmationDialog(4,
                    activity.getString(R.string.no_internet_msg), activity.getString(R.string.okay_caps));
        } else {
            activity.showConfirmationDialog(1,
                    activity.getString(R.string.no_internet_msg), activity.getString(R.string.okay_caps));
        }
    }
}
