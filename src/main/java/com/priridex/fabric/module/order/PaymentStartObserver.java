/*
 * Starts the payment screen for a single emitted Order, wrapping its UUID in a one-element list
 * because PaymentStartActivity.start takes a list of UUIDs.
 */
package com.priridex.fabric.module.order;

import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.payment.PaymentStartActivity;
import com.priridex.fabric.module.order.track.data.model.Order;

import java.util.ArrayList;

public final class PaymentStartObserver implements Observer {
    public final OrderWebViewActivity activity;

    public PaymentStartObserver(OrderWebViewActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Order order = (Order) value;
        OrderWebViewActivity activity = this.activity;

        activity.getClass();
        ArrayList<String> orderUuids = new ArrayList<>();

        // A null order throws NullPointerException here; a null orderUuid is still added to the
        // list.
        orderUuids.add(order.orderUuid);
        PaymentStartActivity.start(activity, orderUuids);
    }
}
