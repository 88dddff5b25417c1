/*
 * Handles two streams by kind. Kind 0 starts the image upload for an emitted Order from the order
 * web view, tagged with the source webview. Any other kind, on each Boolean emitted, rebuilds the
 * payment options list of a PaymentOptionsActivity from its view model's saved and available
 * options.
 */
package com.priridex.fabric.module.order;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.payments.PaymentOptionsActivity;

public final class OrderUploadObserver implements Observer {
    public final int kind;
    public final AppCompatActivity activity;

    public OrderUploadObserver(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                OrderWebViewActivity activity = (OrderWebViewActivity) this.activity;
                Order order = (Order) value;

                activity.getClass();
                // order.orderUuid is read directly, so a null emission throws
                // NullPointerException. The whole order is passed on as well.
                OrderGateway.uploadImagesForOrder(activity, order.orderUuid, "webview", order);

                break;

            default:
                PaymentOptionsActivity paymentActivity = ((PaymentOptionsActivity) this.activity);
                Boolean bool = (Boolean) value;

                paymentActivity.paymentOptionsAdapter.setPaymentOptions(paymentActivity.paymentOptionViewModel.getSavedPaymentOptionList(), paymentActivity.paymentOptionViewModel.getPaymentOptions(), paymentActivity);
                break;
        }
    }
}
