/*
 * Handles one of two LiveData streams, chosen by the kind given at construction. Kind 0 starts the
 * reorder flow from an OrderWebViewActivity for an emitted order UUID. Any other kind drives a
 * PaymentOptionsActivity through the loading, success and failure states of a customer lookup. The
 * activity must be of the type that matches kind, or the cast in onChanged throws
 * ClassCastException.
 */
package com.priridex.fabric.module.order;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.priridex.payments.PaymentOptionsActivity;
import com.priridex.payments.model.CustomerResponse;
import com.priridex.payments.network.Resource;

public final class CustomerResourceObserver implements Observer {
    public final int kind;
    public final AppCompatActivity activity;

    public CustomerResourceObserver(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                OrderWebViewActivity activity = (OrderWebViewActivity) this.activity;

                String orderUuid = (String) value;
                activity.getClass();
                OrderGateway.startReOrderFlow(activity, orderUuid, "", "reorder_webview");
                return;
            default:
                PaymentOptionsActivity paymentOptionsActivity = (PaymentOptionsActivity) this.activity;

                Resource<CustomerResponse> customerResponseResource = (Resource<CustomerResponse>) value;

                paymentOptionsActivity.getClass();
                // Loading shows wallet progress. Success hides it, stores the customer and
                // schedules the delayed payment. Any other state, including a null value, hides
                // progress and clears the stored customer.
                if (customerResponseResource instanceof Resource.Loading) {
                    paymentOptionsActivity.toggleWalletProgress(true);
                } else if (customerResponseResource instanceof Resource.Success) {
                    paymentOptionsActivity.toggleWalletProgress(false);
                    paymentOptionsActivity.customerResponse = customerResponseResource.getData();

                    // Reads paymentRequestResponse.payload, so the payment request response must
                    // already be stored on the activity when a success arrives.
                    paymentOptionsActivity.scheduleDelayedPayment(paymentOptionsActivity.customerResponse, paymentOptionsActivity.paymentRequestResponse.payload);
                } else {
                    paymentOptionsActivity.toggleWalletProgress(false);
                    paymentOptionsActivity.customerResponse = null;
                }
        }
    }
}
