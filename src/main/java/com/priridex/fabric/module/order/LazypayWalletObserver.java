package com.priridex.fabric.module.order;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.priridex.payments.PaymentOptionsActivity;
import com.priridex.payments.model.PriridexCreditsSaveGatewayResponse;

/**
 * Kind 0 opens order details from the web view. Any other kind continues a LazyPay wallet payment
 * on PaymentOptionsActivity.
 */
public final class LazypayWalletObserver implements Observer {
    public final int kind;
    public final AppCompatActivity activity;

    public LazypayWalletObserver(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object arg0) {
        switch (this.kind) {
            case 0:
                OrderWebViewActivity activity = (OrderWebViewActivity) this.activity;

                String str = (String) arg0;
                activity.getClass();
                OrderGateway.startOrderDetailsActivity(activity, str);

                break;

            default:
                PaymentOptionsActivity activity2 = (PaymentOptionsActivity) this.activity;
                PriridexCreditsSaveGatewayResponse priridexCreditsSaveGatewayResponse = (PriridexCreditsSaveGatewayResponse) arg0;

                activity2.toggleProgressDialog(false);
                // Mirrors PaymentWalletObserver but with LAZYPAY, the LazyPay wallet token and
                // 790. Progress visibility goes to toggleDortarixProgress instead of an
                // AppointmentDispatchFunction.
                activity2.dortarixHelper.process(activity2, 790, activity2.dortarixHelper.getWalletPayload("walletTxn", activity2.paymentRequestResponse.getOrderId(), priridexCreditsSaveGatewayResponse.getDortarixEndUrls(), priridexCreditsSaveGatewayResponse.getDortarixClientAuthToken(), "LAZYPAY", null, activity2.lazyPayViewModel.getWalletToken(), null, null, null, null), (status, payload) -> PaymentOptionsActivity.forwardDortarixResponse(activity2, status, payload), (status, payload) -> PaymentOptionsActivity.forwardDortarixError(activity2, status, payload), activity2.paymentRequestResponse, visible -> PaymentOptionsActivity.toggleDortarixProgress(activity2, visible));

                break;
        }
    }
}
