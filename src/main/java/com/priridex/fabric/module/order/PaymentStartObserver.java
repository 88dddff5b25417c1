package com.priridex.fabric.module.order;

import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.payment.PaymentStartActivity;
import com.priridex.fabric.module.order.track.data.model.Order;

import java.util.ArrayList;

/**
 * Starts payment for one order each time an Order is emitted.
 */
public final class PaymentStartObserver implements Observer {
    public final OrderWebViewActivity activity;

    public PaymentStartObserver(OrderWebViewActivity activity2) {
        this.activity = activity2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Order order = (Order) obj;
        int i = OrderWebViewActivity.DEFAULT_FLAG;
        OrderWebViewActivity activity = this.activity;

        activity.getClass();
        // start takes a list of order UUIDs, and here it always holds exactly one. A null Order
        // throws when orderUuid is read.
        ArrayList<String> arrayList = new ArrayList<>();

        arrayList.add(order.orderUuid);
        PaymentStartActivity.start(activity, arrayList);
    }
}
