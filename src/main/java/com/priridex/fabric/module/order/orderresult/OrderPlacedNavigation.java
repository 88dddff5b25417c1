/*
 * Runs after an order is placed and moves the user off the place-order screen. It acts only if the
 * activity is not already finishing. It clears saved abandoned-search and Rx-upload retention
 * data, then starts the intent from OrderGateway.getTodoIntent and the my-orders screen. When
 * payment was requested, it also opens the payment screen for every order UUID in the result.
 * Finally it finishes the activity.
 */
package com.priridex.fabric.module.order.orderresult;

import android.content.Intent;

import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.orderdetails.MyOrdersActivity;
import com.priridex.fabric.module.order.payment.PaymentStartActivity;

import java.util.ArrayList;

public final class OrderPlacedNavigation  implements Runnable {
    public final PlaceOrderActivity activity;
    public final boolean startPayment;
    public final Orders orders;

    public OrderPlacedNavigation(PlaceOrderActivity activity, boolean startPayment, Orders orders) {
        this.activity = activity;
        this.startPayment = startPayment;
        this.orders = orders;
    }

    @Override
    public final void run() {
        PlaceOrderActivity this$0 = this.activity;
        boolean startPayment = this.startPayment;
        Orders orders = this.orders;
        // A finishing activity is skipped entirely, so no screens are started from a place-order
        // screen that is already closing.
        if (!this$0.isFinishing()) {
            // The retained search and upload state is cleared before leaving, so none of it
            // carries over once the order exists.
            this$0.abandonedSearchManager.clearAbandonData();
            this$0.mRxUploadStateRetentionHelper.clearRxUploadRetentionData();
            Intent intentMenuHomeActivity = OrderGateway.getTodoIntent(this$0);
            this$0.startActivity(intentMenuHomeActivity);
            MyOrdersActivity.start(this$0);
            if (startPayment) {
                ArrayList<String> orderUuids = new ArrayList<>();
                // The UUID of each placed order is gathered into one list; for example, two orders
                // give a two-element list and a single payment launch.
                for (Orders.Order order :
                        orders.orders) {
                    orderUuids.add(order.getOrderUuid());
                }
                PaymentStartActivity.start(this$0, orderUuids);
            }
            // Finishing removes the place-order screen once the follow-up screens have been
            // started.
            this$0.finish();
        }
    }
}
