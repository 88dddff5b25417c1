package com.priridex.fabric.module.order.track;

import androidx.lifecycle.Observer;

import com.priridex.order.databinding.ActivityOrderTrackOldBinding;

/**
 * Observes a reset signal. The emitted value is ignored; any emission collapses the expanded
 * state.
 */
public final class ExpansionResetObserver implements Observer {
    public final OrderTrackActivityOld activity;
    public final ActivityOrderTrackOldBinding binding;

    public ExpansionResetObserver(OrderTrackActivityOld orderTrackActivityOld, ActivityOrderTrackOldBinding activityOrderTrackOldBinding) {
        this.activity = orderTrackActivityOld;
        this.binding = activityOrderTrackOldBinding;
    }

    @Override
    public final void onChanged(Object value) {
        // The view model's expansion flag is cleared first, so the posted runnable sees the
        // collapsed state.
        this.activity.orderViewModel.setExpansion(false);
        ActivityOrderTrackOldBinding activityOrderTrackOldBinding = this.binding;
        // post defers the scroll to the view's message queue, so it runs after the current
        // change has been handled: the collapsed list is shown from its top.
        activityOrderTrackOldBinding.trackRecyclerView.post(
                () -> activityOrderTrackOldBinding.trackRecyclerView.scrollToPosition(0));
    }
}
