/*
 * Opens the service desk when a TrackOrder.Action is emitted. It passes a Bundle that holds the
 * activity's canonical class name as context and the fixed transaction type RX.
 */
package com.priridex.fabric.module.order;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.track.data.model.TrackOrder;

public final class ActionServiceDeskObserver implements Observer {
    public final OrderWebViewActivity activity;

    public ActionServiceDeskObserver(OrderWebViewActivity activity2) {
        this.activity = activity2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        TrackOrder.Action action = (TrackOrder.Action) value;
        OrderWebViewActivity activity = this.activity;
        activity.getClass();
        Bundle bundle = new Bundle();

        // The name comes from the runtime class, so a subclass of OrderWebViewActivity would
        // report its own name.
        bundle.putString("context", activity.getClass().getCanonicalName());
        bundle.putString("transaction_id", "");
        bundle.putString("transaction_type", "RX");
        activity.serviceDeskManager.openServiceDesk(bundle);
    }
}
