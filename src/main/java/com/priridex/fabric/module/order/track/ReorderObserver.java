/*
 * Treats each emitted String as an order UUID and starts the reorder flow through OrderGateway,
 * passing the screen's subscriptionUhid as read at emission time and the source label
 * reorder_order_details.
 */
package com.priridex.fabric.module.order.track;

import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.OrderGateway;

public final class ReorderObserver implements Observer {
    public final OrderTrackActivityOld activity;

    public ReorderObserver(OrderTrackActivityOld orderTrackActivityOld) {
        this.activity = orderTrackActivityOld;
    }

    @Override
    public final void onChanged(Object value) {
        String orderUuid = (String) value;
        OrderTrackActivityOld orderTrackActivityOld = this.activity;
        OrderGateway.startReOrderFlow(orderTrackActivityOld, orderUuid, orderTrackActivityOld.subscriptionUhid, "reorder_order_details");
    }
}
