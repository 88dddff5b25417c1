/*
 * Reacts by kind. Kind 0 opens order details for an emitted order UUID. Any other kind takes a
 * credits-save gateway response on a PaymentOptionsActivity and starts a wallet transaction
 * through dortarixHelper. The payload combines the payment request's order id, the response's end
 * URLs and client auth token, and the wallet token from lazyPayViewModel. Success and error
 * callbacks forward to static methods of PaymentOptionsActivity.
 */
package com.priridex.fabric.module.order;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.priridex.payments.PaymentOptionsActivity;
import com.priridex.payments.model.PriridexCreditsSaveGatewayResponse;

public final class LazypayWalletObserver implements Observer {
    public final int kind;
    public final AppCompatActivity activity;

    public LazypayWalletObserver(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                OrderWebViewActivity activity = (OrderWebViewActivity) this.activity;

                String orderUuid = (String) value;
                activity.getClass();
                OrderGateway.startOrderDetailsActivity(activity, orderUuid);

                break;

            default:
                PaymentOptionsActivity paymentActivity = (PaymentOptionsActivity) this.activity;
                PriridexCreditsSaveGatewayResponse priridexCreditsSaveGatewayResponse = (PriridexCreditsSaveGatewayResponse) value;

                // Closes the general progress dialog first, then starts the wallet call.
                // paymentRequestResponse must already be set, since its order id goes into the
                // payload and the object itself is passed to process.
                paymentActivity.toggleProgressDialog(false);
                // Mirrors PaymentWalletObserver but with LAZYPAY, the LazyPay wallet token and
                // 790. Progress visibility goes to toggleDortarixProgress instead of an
                // AppointmentDispatchFunction.
                paymentActivity.dortarixHelper.process(paymentActivity, 790, paymentActivity.dortarixHelper.getWalletPayload("walletTxn", paymentActivity.paymentRequestResponse.getOrderId(), priridexCreditsSaveGatewayResponse.getDortarixEndUrls(), priridexCreditsSaveGatewayResponse.getDortarixClientAuthToken(), "LAZYPAY", null, paymentActivity.lazyPayViewModel.getWalletToken(), null, null, null, null), (status, payload) -> PaymentOptionsActivity.forwardDortarixResponse(paymentActivity, status, payload), (status, payload) -> PaymentOptionsActivity.forwardDortarixError(paymentActivity, status, payload), paymentActivity.paymentRequestResponse, visible -> PaymentOptionsActivity.toggleDortarixProgress(paymentActivity, visible));

                break;
        }
    }
}
