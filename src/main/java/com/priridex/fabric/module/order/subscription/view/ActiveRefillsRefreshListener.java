/*
 * Bridges RecyclerRefreshLayout swipes to the activity's view model by calling start(true) on each
 * refresh.
 */
package com.priridex.fabric.module.order.subscription.view;

import com.dinuscxj.refresh.RecyclerRefreshLayout;

public final class ActiveRefillsRefreshListener implements RecyclerRefreshLayout.OnRefreshListener {

    public final ActiveRefillsActivity activity;

    public ActiveRefillsRefreshListener(ActiveRefillsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // Reads the field at swipe time. onCreate has already assigned it by then, because the
        // listener is only attached after the assignment.
        activity.subscriptionViewModel.start(true);
    }
}
