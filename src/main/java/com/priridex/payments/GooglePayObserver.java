/*
 * Reacts to the payment request result for a selected option. On success for a Google Pay option,
 * it builds a UPI link from the response's merchant details and the activity's final amount,
 * launches the Google Pay app for a result and logs the initiation. Any non-success response is
 * reported as a network failure. The progress dialog is dismissed in every case.
 */
package com.priridex.payments;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.priridex.fabric.core.utils.NetworkResponse;
import com.priridex.payments.model.PaymentOption;
import com.priridex.payments.model.PaymentOptionType;
import com.priridex.payments.model.PaymentRequestResponse;
import com.priridex.payments.utils.PaymentsAnalytics;

public final class GooglePayObserver implements Observer {
    public final PaymentOptionsActivity activity;
    public final PaymentOption paymentOption;

    public GooglePayObserver(PaymentOptionsActivity activity,
                      PaymentOption paymentOption) {
        this.activity = activity;
        this.paymentOption = paymentOption;
    }

    @Override
    public final void onChanged(Object value) {
        NetworkResponse networkResponse = (NetworkResponse) value;
        if (networkResponse instanceof NetworkResponse.Success) {
            NetworkResponse.Success success = (NetworkResponse.Success) networkResponse;
            // A success for any other option type does nothing here beyond dismissing the dialog.
            if (paymentOption.type == PaymentOptionType.GOOGLE_PAY) {
                PaymentRequestResponse requestResponse = (PaymentRequestResponse) success.data;
                String packageName = PaymentOptionType.GOOGLE_PAY.getPackageName();
                // The link uses the activity's finalAmount, while the analytics call below logs
                // the request payload's amount.
                String amount = String.valueOf(activity.finalAmount);
                String merchantVpa = requestResponse.getMerchantVpa();
                String merchantName = requestResponse.getMerchantName();
                String referenceId = requestResponse.getReferenceId();
                // Open the UPI payment link directly in the Google Pay app.
                Uri uri = UpiIntentPaymentHelper.createPaymentUri(amount, merchantVpa, merchantName, referenceId);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                // Setting the package limits resolution to that one app rather than offering every
                // UPI-capable app.
                intent.setPackage(packageName);
                // The result comes back to the activity's onActivityResult under RC_GOOGLE_PAY.
                activity.startActivityForResult(intent, UpiIntentPaymentHelper.RC_GOOGLE_PAY);
                PaymentsAnalytics.trackPaymentInitiated("Google Pay", activity.paymentRequestResponse.payload.amount,
                        paymentOption.gateway, null);
            }
        } else {
            activity.reportFailure("network error", "failure");
        }
        activity.dismissProgressDialog();
    }
}
