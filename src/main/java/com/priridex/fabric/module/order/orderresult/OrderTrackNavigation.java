/*
 * Runs after an order is placed and sends the user to tracking for that one order. It acts only if
 * the activity is not already finishing. It clears retained abandoned-search and Rx-upload data,
 * then starts the intent from OrderGateway.getTodoIntent and the intermediate tracking screen for
 * the UUID. If payment was requested, it also opens the payment screen. Finally it finishes the
 * activity.
 */
package com.priridex.fabric.module.order.orderresult;

import android.content.Intent;

import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.module.order.payment.PaymentStartActivity;
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity;

import java.util.ArrayList;

public final class OrderTrackNavigation  implements Runnable {
    public final PlaceOrderActivity activity;
    public final String orderUuid;
    public final boolean startPayment;

    public OrderTrackNavigation(PlaceOrderActivity activity, String orderUuid, boolean startPayment) {
        this.activity = activity;
        this.orderUuid = orderUuid;
        this.startPayment = startPayment;
    }

    @Override
    public final void run() {
        PlaceOrderActivity this$0 = this.activity;
        String orderUuid = this.orderUuid;
        boolean startPayment = this.startPayment;
        if (!this$0.isFinishing()) {
            this$0.abandonedSearchManager.clearAbandonData();
            this$0.mRxUploadStateRetentionHelper.clearRxUploadRetentionData();
            Intent intentMenuHomeActivity = OrderGateway.getTodoIntent(this$0);
            this$0.startActivity(intentMenuHomeActivity);
            // The third argument to newInstance is passed as null here.
            this$0.startActivity(OrderTrackIntermediateActivity.newInstance(this$0, orderUuid, null));
            if (startPayment) {
                ArrayList<String> orderUuids = new ArrayList<>();
                // The single UUID is wrapped in a one-element list because
                // PaymentStartActivity.start takes a list of order UUIDs.
                orderUuids.add(orderUuid);
                PaymentStartActivity.start(this$0, orderUuids);
            }
            this$0.finish();
        }
    }
}
