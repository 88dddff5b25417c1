/*
 * Turns a payment gateway result into a final success or failure for the order screen.
 * handleResponse reads the result's status. For outcomes it recognises, it either posts to the
 * result's success or failure URL through requestPayment or reports failure at once. It returns
 * false when the status is missing or unknown, so the caller can treat that as a failure.
 * requestPayment calls informingDose before building its request, then ends in onPaymentSuccess or
 * onPaymentFailure once the request completes.
 */
package com.priridex.fabric.module.order.payment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.payments.model.PaymentWebResponse;

public final class PaymentResponseHandler {

    /**
     * Receives every outcome of this handler; in the shown code PaymentStartPresenter passes
     * itself here.
     */
    public final PaymentResponseHandlerCallback callback;

    public PaymentResponseHandler(@NonNull PaymentResponseHandlerCallback callback) {
        this.callback = callback;
    }

    /**
     * Sends a POST with an empty parameter map and the stored profile token as the X-PROFILE-TOKEN
     * header, queued on the application's request queue. The response body is ignored: the
     * caller's success flag alone decides whether a completed request reports success or failure.
     * A network error reports failure with no message.
     */
    public final void requestPayment(final String url, final boolean success) {
        callback.informingDose();

        ArrayMap<String, String> extraHeaders = new ArrayMap<>();
        OrderApplication application = OrderApplication.instance;
        extraHeaders.put("X-PROFILE-TOKEN", new PreferenceUtils(application.getContext())
                .getStringPreference("profile_token"));
        ArrayMap extraParams = new ArrayMap<>();

        PriridexGsonRequest<Object> inform = new PriridexGsonRequest<>(Request.Method.POST, url, null,
                null, extraParams, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                if (success) {
                    callback.onPaymentSuccess();
                } else {
                    callback.onPaymentFailure(null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onPaymentFailure(null);
            }
        });
        inform.setExtraHeaders(extraHeaders);
        application.addToRequestQueue(inform);
    }

    public final boolean handleResponse(@NonNull PaymentWebResponse paymentWebResponse) {
        final String status;
        // paymentStatus is preferred over status; when both are empty there is nothing to act on,
        // and false tells the caller to report failure.
        if (TextUtils.isEmpty(paymentWebResponse.paymentStatus)) {
            if (TextUtils.isEmpty(paymentWebResponse.status)) {
                return false;
            } else {
                status = paymentWebResponse.status;
            }
        } else {
            status = paymentWebResponse.paymentStatus;
        }
        if (!TextUtils.isEmpty(status)) {
            // Only the status is lowercased, so "SUCCESS" matches. For example, an empty
            // paymentStatus with status "SUCCESS" picks status, lowercases it to "success", and
            // posts to surl with success true.
            switch (status.toLowerCase()) {
                case "success":
                    requestPayment(paymentWebResponse.surl, true);
                    break;
                case "pending":
                    requestPayment(paymentWebResponse.furl, false);
                    break;
                case "failure":
                    // Messages are matched exactly, case included. A null message becomes "" and,
                    // like "network error" or any other text, reports failure at once with the
                    // original message and makes no request to furl.
                    switch (paymentWebResponse.message == null ? "" : paymentWebResponse.message) {
                        case "invalid payment request":
                        case "Transaction was failed":
                            requestPayment(paymentWebResponse.furl, false);
                            break;
                        case "network error":
                        default:
                            callback.onPaymentFailure(paymentWebResponse.message);
                            break;
                    }
                    break;
                // An unrecognised status is handed back to the caller as false.
                default:
                    return false;
            }
            return true;
        } else {
            return "cancel".equals(paymentWebResponse.status);
        }
    }

    /**
     * Implemented in the shown code by PaymentStartPresenter, which turns these calls into
     * progress, failure or success screens.
     */
    public interface PaymentResponseHandlerCallback {
        /**
         * Called when the payment status is about to be sent to the server.
         */
        void informingDose();

        void onPaymentFailure(String message);

        void onPaymentSuccess();
    }
}
