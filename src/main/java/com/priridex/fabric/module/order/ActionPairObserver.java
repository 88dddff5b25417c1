/*
 * Opens the order web view for a tracked-order action when a LiveData emits an (Order,
 * TrackOrder.Action) pair. A null pair, or a null element in it, is ignored.
 */
package com.priridex.fabric.module.order;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.fabric.module.order.track.data.model.TrackOrder;

public final class ActionPairObserver implements Observer {
    public final OrderWebViewActivity activity;

    public ActionPairObserver(OrderWebViewActivity activity2) {
        this.activity = activity2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Pair pair = (Pair) value;

        OrderWebViewActivity activity = this.activity;
        // The result of getClass() is discarded, but the call dereferences activity, so a null
        // activity throws NullPointerException here.
        activity.getClass();
        if (pair != null) {
            Object first = pair.first;
            if (first != null) {
                Object second = pair.second;

                if (second != null) {
                    TrackOrder.Action action = (TrackOrder.Action) second;
                    OrderWebViewActivity.start(activity, action.actionData, null, (Order) first, action.webActions);
                }
            }
        }
    }
}
