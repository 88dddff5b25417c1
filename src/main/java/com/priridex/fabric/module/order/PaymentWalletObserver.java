/*
 * Chooses by kind. Kind 0 opens the feedback screen for an emitted order UUID from the order web
 * view. Any other kind starts a wallet transaction for a PaymentOptionsActivity from a
 * credits-save gateway response. The payload takes the order id from the stored payment request
 * response, the end URLs and client auth token from the gateway response, and the token from
 * paytmViewModel. Responses and errors are forwarded to PaymentOptionsActivity, and progress goes
 * to an AppointmentDispatchFunction built with the activity and 1.
 */
package com.priridex.fabric.module.order;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.priridex.fabric.appointment.AppointmentDispatchFunction;
import com.priridex.payments.PaymentOptionsActivity;
import com.priridex.payments.model.PriridexCreditsSaveGatewayResponse;

import org.json.JSONObject;

public final class PaymentWalletObserver implements Observer {
    public final int kind;
    public final AppCompatActivity activity;

    public PaymentWalletObserver(AppCompatActivity activity, int kind) {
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
                OrderGateway.startFeedbackActivity(activity, orderUuid, true, "webview");
                return;
            default:
                PaymentOptionsActivity paymentOptionsActivity = (PaymentOptionsActivity) this.activity;

                PriridexCreditsSaveGatewayResponse priridexCreditsSaveGatewayResponse = (PriridexCreditsSaveGatewayResponse) value;
                // The progress dialog is closed before the payload is built and handed to Dortarix.
                paymentOptionsActivity.toggleProgressDialog(false);
                JSONObject walletPayload = paymentOptionsActivity.dortarixHelper.getWalletPayload("walletTxn", paymentOptionsActivity.paymentRequestResponse.getOrderId(), priridexCreditsSaveGatewayResponse.getDortarixEndUrls(), priridexCreditsSaveGatewayResponse.getDortarixClientAuthToken(), "PAYTM", null, paymentOptionsActivity.paytmViewModel.getWalletToken(), null, null, null, null);
                // 787 and the stored paymentRequestResponse go to process unchanged. A null
                // paymentRequestResponse would already have failed at getOrderId() on the line
                // above.
                paymentOptionsActivity.dortarixHelper.process(paymentOptionsActivity, 787, walletPayload, (status, payload) -> PaymentOptionsActivity.forwardDortarixResponse(paymentOptionsActivity, status, payload), (status, payload) -> PaymentOptionsActivity.forwardDortarixError(paymentOptionsActivity, status, payload), paymentOptionsActivity.paymentRequestResponse, new AppointmentDispatchFunction(paymentOptionsActivity, 1));
        }
    }
}
