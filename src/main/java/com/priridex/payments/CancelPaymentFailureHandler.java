/*
 * Handles a failed payment-cancel request. It closes the progress dialog if it is showing, logs
 * the order id and the error message as extra data on a logged exception, and then shows a long
 * snackbar with the cancel-failed text, anchored on the payment options list.
 */
package com.priridex.payments;

import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.LogUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class CancelPaymentFailureHandler implements Consumer {
    public final PaymentOptionsActivity activity;

    public CancelPaymentFailureHandler(PaymentOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object throwable) {
        Throwable error = (Throwable) throwable;
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }

        // The OrderId, Cancel and Message keys form the data attached to the log entry; getMessage
        // may be null for some throwables.
        HashMap<String, String> data = new HashMap<>();
        data.put("OrderId", activity.paymentRequestResponse.getOrderId());
        data.put("Cancel", "Payment cancel failed");
        data.put("Message", error.getMessage());
        LogUtils.logException(new Exception(), data);
        // The activity's shared builder is changed in place, so the message and duration set here
        // stay on it afterwards.
        SnackbarBuilder snackbarBuilder = activity.snackbarBuilder;
        snackbarBuilder.messageText = activity.getResources().getString(R.string.cancel_payment_failed);
        snackbarBuilder.duration = Snackbar.LENGTH_LONG;
        snackbarBuilder.show(activity.paymentOptionsRecyclerView);
    }
}
