/*
 * Handles the payment status check after a gateway screen returns. A failure or pending status
 * reports the failure with the returned intent's dortarix_error extra. Any other status logs
 * analytics when the intent carries payment details, then returns the payload as RESULT_OK and
 * finishes. A non-success network response reports a network failure.
 */
package com.priridex.payments;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.priridex.fabric.core.utils.NetworkResponse;
import com.priridex.payments.model.PaymentWithdrawMoneyResponse;
import com.priridex.payments.utils.PaymentsAnalytics;

public final class PaymentStatusObserver implements Observer {
    public final PaymentOptionsActivity activity;
    public final Intent intent;

    public PaymentStatusObserver(PaymentOptionsActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onChanged(Object value) {
        NetworkResponse response = (NetworkResponse) value;
        if (response instanceof NetworkResponse.Success) {
            NetworkResponse.Success success = (NetworkResponse.Success) response;
            PaymentWithdrawMoneyResponse paymentResponse = (PaymentWithdrawMoneyResponse) success.data;

            // Failed and pending payments are reported without finishing the activity.
            String gatewayStatus = paymentResponse.payload.status;
            // This match is case-sensitive, and a null status throws.
            boolean failure = gatewayStatus.equals("failure");
            // For example, "pending" sets failure here so the screen stays open, while "Failure"
            // matches neither check and falls through to the OK result.
            if (!failure) failure = gatewayStatus.equals("pending");
            if (failure) {
                String dortarixError = intent.getStringExtra("dortarix_error");
                // This branch dismisses the dialog itself because the early return skips the
                // dismissal at the end.
                activity.dismissPaymentStatusProgressDialog();
                activity.reportFailure(dortarixError, gatewayStatus);
                return;
            }

            activity.toggleProgressDialog(false);
            // Any one of the three extras is enough to log analytics, and any that are missing
            // come through as null.
            if (intent.hasExtra("extra_payment_option")
                    || intent.hasExtra("extra_amount")
                    || intent.hasExtra("extra_gateway")) {
                String paymentOptionName = intent.getStringExtra("extra_payment_option");
                String amount = intent.getStringExtra("extra_amount");
                String gatewayName = intent.getStringExtra("extra_gateway");
                String upiIntentApp = intent.getStringExtra("extra_upi_intent_app_name");
                // This check ignores case, so "SUCCESS" logs a success, while "Failure" logs a
                // failure with mappedStatus and still returns RESULT_OK.
                if (paymentResponse.payload.status.equalsIgnoreCase("success")) {
                    PaymentsAnalytics.trackPaymentSuccessful(paymentOptionName, amount, gatewayName, upiIntentApp);
                } else {
                    PaymentsAnalytics.trackPaymentFailure(intent.getStringExtra("extra_payment_option"), paymentResponse.payload.mappedStatus,
                            intent.getStringExtra("extra_amount"),
                            intent.getStringExtra("extra_gateway"), intent.getStringExtra("extra_upi_intent_app_name"));
                }

            }
            Intent resultIntent = new Intent();
            // The payload goes back under the gateway_response key.
            resultIntent.putExtra("gateway_response", paymentResponse.payload);
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        } else {
            activity.reportFailure("network error", "failure");
        }
        activity.dismissPaymentStatusProgressDialog();
    }
}
