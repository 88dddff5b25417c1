/*
 * RxJava Consumer that serves two result streams, chosen by kind. Kind 0 forwards the value and a
 * callback to the video end-time handler. Any other kind treats the value as a
 * payment-cancellation response for a payment web view screen. The target field holds either the
 * callback or the activity, so its type must match the kind given at construction.
 */
package com.priridex.feature.consult.video;

import android.content.Intent;

import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.payments.R;
import com.priridex.payments.model.CancelPayment;
import com.priridex.payments.model.PaymentWebResponse;
import com.priridex.payments.utils.PaymentsAnalytics;
import com.priridex.payments.webview.PaymentWebViewActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements Consumer {

    public final int kind;
    /**
     * Cast according to kind in accept(): a Function1 for kind 0 and a PaymentWebViewActivity
     * otherwise; a mismatch throws ClassCastException.
     */
    public final Object target;

    public ResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0:
                VideoConsultViewModel.dispatchEndTimeResponse(result, (Function1) target);
                break;
            default:
            {
                // Handles the result of a user-initiated payment cancellation.
                PaymentWebViewActivity paymentWebViewActivity = (PaymentWebViewActivity) target;
                CancelPayment cancelPayment = (CancelPayment) result;
                // The dialog is dismissed first, so it closes on both the failure and the success
                // paths.
                paymentWebViewActivity.cancelProgressDialog.dismiss();
                // A null response counts as failure and shows the same message as a status other
                // than success.
                if (cancelPayment == null) {
                    SnackbarBuilder snackbarBuilder = paymentWebViewActivity.snackbarBuilder;
                    snackbarBuilder.message = paymentWebViewActivity.getResources().getString(R.string.cancel_payment_failed);
                    snackbarBuilder.duration = 0;
                    snackbarBuilder.show(paymentWebViewActivity.webView);
                } else if (cancelPayment.apiStatus.equalsIgnoreCase("success")) {
                    // Reached only when apiStatus matches success ignoring case, so SUCCESS also
                    // counts.
                    PaymentsAnalytics.trackPaymentUserCancel(paymentWebViewActivity.paymentOption, paymentWebViewActivity.gateway);
                    Intent intent = new Intent();
                    PaymentWebResponse paymentWebResponse = new PaymentWebResponse();
                    paymentWebResponse.status = "cancel";
                    paymentWebResponse.furl = paymentWebViewActivity.gatewayRequest.fUrl;
                    paymentWebResponse.mappedStatus = "user cancelled";
                    paymentWebResponse.message = "user cancelled";
                    intent.putExtra("gateway_response", paymentWebResponse);
                    // -1 is Activity.RESULT_OK, so the caller receives a normal result carrying
                    // the cancel response under gateway_response before finish() closes the
                    // screen.
                    paymentWebViewActivity.setResult(-1, intent);
                    paymentWebViewActivity.finish();
                } else {
                    SnackbarBuilder snackbarBuilder = paymentWebViewActivity.snackbarBuilder;
                    snackbarBuilder.message = paymentWebViewActivity.getResources().getString(R.string.cancel_payment_failed);
                    snackbarBuilder.duration = 0;
                    snackbarBuilder.show(paymentWebViewActivity.webView);
                }
                return;
            }
        }
    }
}
