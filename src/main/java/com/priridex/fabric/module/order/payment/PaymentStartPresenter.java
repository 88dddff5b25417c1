/*
 * Drives payment for a list of order ids. start() either sends a transaction request after a
 * connectivity check, or, after a resume, restores the progress state. The transaction response
 * tells the view to launch the gateway. The gateway result goes through handlePaymentResponse into
 * PaymentResponseHandler, whose callbacks return here to show success or failure. Analytics events
 * mark initiation, retry and failure. Three flags, saved to and restored from the bundle, tell
 * start() which stage was reached.
 */
package com.priridex.fabric.module.order.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.order.data.PaymentRequestHelper;
import com.priridex.payments.model.PaymentWebResponse;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * This is application specific presenter for payment from orders.
 */
public final class PaymentStartPresenter implements PaymentStartContract.Presenter, PaymentResponseHandler.PaymentResponseHandlerCallback,
        Response.Listener<PaymentTransaction>, Response.ErrorListener {

    /**
     * View to communicate with UI layer
     */
    public final PaymentStartContract.View view;

    /**
     * Needs to be checked if internet is available or not
     */
    public final DeviceServiceManager deviceServiceManager;

    /**
     * Helper for transaction data and request
     */
    public final PaymentRequestHelper paymentRequestHelper;

    /**
     * Data needed for generating transaction
     */
    public final ArrayList<String> orderUuids;

    /**
     * Payment response handler
     */
    public final PaymentResponseHandler responseHandler;

    /**
     * Kept from the last transaction response and carried through the saved-state bundle.
     */
    public PaymentTransaction.PaymentTransactionDetails transactionDetails;

    /**
     * The first failure plays the animation; every later failure jumps straight to the failure
     * state.
     */
    public boolean isAnimationShown;
    /**
     * Set once a transaction request is sent; from then on start() never sends another unless
     * retry is clicked.
     */
    public boolean isPaymentInitiated;
    /**
     * Set when a gateway result arrives, so start() does not bring back the confirmation progress.
     */
    public boolean isPaymentResponseReceived;

    public PaymentStartPresenter(@NonNull PaymentStartContract.View view, @NonNull ArrayList<String> uuids,
                          @NonNull DeviceServiceManager deviceServiceManager, @NonNull PaymentRequestHelper paymentRequestHelper) {
        // The handler reports back through this presenter's callback methods.
        responseHandler = new PaymentResponseHandler(this);

        this.view = view;
        orderUuids = uuids;
        this.deviceServiceManager = deviceServiceManager;
        this.paymentRequestHelper = paymentRequestHelper;
    }

    /**
     * The flags are set before the request goes out, so a resume while it is in flight does not
     * send it twice. Without connectivity no flag changes, and the next start() tries again. A
     * JSONException is only logged, leaving the progress layout showing.
     */
    public final void initiatePayment() {
        view.setProgress(true, false);

        if (deviceServiceManager.isServiceAvailable(1)) {
            try {
                isPaymentInitiated = true;
                isPaymentResponseReceived = false;
                paymentRequestHelper.generatePaymentTransaction(orderUuids, this, this);
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
        } else {
            view.showNoInternetView();
        }
    }

    /**
     * Logs a failure event whose next step is "retry", then animates only on the first call.
     */
    public final void showFailure() {
        Event event = new Event();
        event.object = "Order Payment";
        event.action = "Failed";
        ArrayList<String> list = new ArrayList<>();
        list.add("retry");
        JsonBuilder jsonObj = new JsonBuilder();
        jsonObj.put("Failed Payment Next Step", list);
        event.objectContext = jsonObj;
        PelManager.getSharedInstance().trackEvent(event);

        if (isAnimationShown) {
            view.setFailureState();
        } else {
            isAnimationShown = true;
            view.showFailureAnimation();
        }
    }

    /**
     * Shows the confirmation progress first. An unknown status such as "refunded" makes
     * handleResponse return false, which hides the progress and shows the failure views.
     */
    @Override
    public final void handlePaymentResponse(@Nullable PaymentWebResponse paymentWebResponse) {
        view.setProgress(true, true);
        isPaymentResponseReceived = true;
        if (null != paymentWebResponse) {
            if (!responseHandler.handleResponse(paymentWebResponse)) {
                onPaymentFailure(null);
            }
        }
    }

    @Override
    public final void informingDose() {
        view.setProgress(true, false);
    }

    /**
     * Transaction request errors share the failure path with gateway failures; nothing happens
     * once the screen is finishing.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        if (view.isActive()) {
            view.setProgress(false, false);
            showFailure();
        }
    }

    /**
     * The message is not displayed; every failure gets the same failure screen.
     */
    @Override
    public final void onPaymentFailure(String error) {
        if (view.isActive()) {
            view.setProgress(false, false);
            showFailure();
        }
    }

    /**
     * initiatePayment clears isPaymentResponseReceived, so a later resume shows progress again
     * until the new result arrives.
     */
    @Override
    public final void onPaymentRetryClicked() {
        Event event = new Event();
        event.object = "Order Payment";
        event.action = "Retry";
        PelManager.getSharedInstance().trackEvent(event);

        initiatePayment();
    }

    @Override
    public final void onPaymentSuccess() {
        if (view.isActive()) {
            view.showPaymentSuccess();
        }
    }

    /**
     * Missing keys read as false, matching a fresh presenter.
     */
    @Override
    public final void onRestoreInstance(@Nullable Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            transactionDetails = savedInstanceState.getParcelable("extra_transaction_details");
            isAnimationShown = savedInstanceState.getBoolean("extra_is_animation_shown");
            isPaymentInitiated = savedInstanceState.getBoolean("extra_is_payment_initiated");
            isPaymentResponseReceived = savedInstanceState.getBoolean("extra_is_payment_response_received");
        }
    }

    @Override
    public final void onSavedInstance(@NonNull Bundle outState) {
        outState.putParcelable("extra_transaction_details", transactionDetails);
        outState.putBoolean("extra_is_animation_shown", isAnimationShown);
        outState.putBoolean("extra_is_payment_initiated", isPaymentInitiated);
        outState.putBoolean("extra_is_payment_response_received", isPaymentResponseReceived);
    }

    /**
     * Runs on every onResume. If nothing has been sent, it logs the start and initiates payment.
     * If a request went out and no result came back, it shows the confirmation progress. If both
     * flags are set, it does nothing.
     */
    @Override
    public final void start() {
        if (isPaymentInitiated) {
            if (!isPaymentResponseReceived) {
                view.setProgress(true, true);
            }
        } else {
            Event event = new Event();
            event.object = "Order Payment";
            event.action = "Initiated";
            PelManager.getSharedInstance().trackEvent(event);

            initiatePayment();
        }
    }

    /**
     * A response arriving after the screen has started finishing is dropped, and the gateway is
     * not launched.
     */
    @Override
    public final void onResponse(PaymentTransaction response) {
        if (view.isActive()) {
            transactionDetails = response.paymentTransactionDetails;

            view.startPayment(response.paymentResponseObject);
        }
    }
}
