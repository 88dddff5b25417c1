/*
 * Consumes a single wallet withdrawal result and passes the outcome to the optional
 * PaymentOptionInterface. The subscription joins the helper's disposables. Errors and non-success
 * statuses are both logged as failures and shown either as a snackbar or, when a payload exists,
 * through sendError. Every use of the interface is guarded, so a null interface only skips the UI
 * callbacks.
 */
package com.priridex.payments;

import com.priridex.payments.model.PaymentWithdrawMoneyResponse;
import com.priridex.payments.utils.PaymentsAnalytics;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Handles the Priridex Wallet withdrawal result, reporting it to analytics under that name with the
 * amount from the request payload.
 */
public final class PaymentWalletObserver implements SingleObserver {
    public final PaymentsHelper helper;
    public final PaymentsHelper.PaymentOptionInterface optionInterface;

    public PaymentWalletObserver(PaymentsHelper helper,
                          PaymentsHelper.PaymentOptionInterface optionInterface) {
        this.helper = helper;
        this.optionInterface = optionInterface;
    }

    @Override
    public final void onError(Throwable t) {
        // The exception message, which can be null, is logged as the failure reason.
        PaymentsAnalytics.trackPaymentFailure("Priridex Wallet", t.getMessage(), helper.paymentRequest.payload.amount, null, null);
        PaymentsHelper.PaymentOptionInterface pif = optionInterface;
        if (pif != null) {
            pif.displaySnackBar(helper.context.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        helper.disposables.add(d);
    }

    @Override
    public final void onSuccess(Object result) {
        PaymentWithdrawMoneyResponse response = (PaymentWithdrawMoneyResponse) result;
        // The comparison ignores case and treats a null apiStatus as a failure.
        boolean isSuccess = "success".equalsIgnoreCase(response.apiStatus);
        PaymentsHelper.PaymentOptionInterface pif = optionInterface;
        if (isSuccess) {
            if (pif != null) {
                pif.returnRequest(response.payload);
            }
            PaymentsAnalytics.trackPaymentSuccessful("Priridex Wallet", helper.paymentRequest.payload.amount, null, null);
        } else {
            // For example, apiStatus "error" with a null payload logs a null reason and shows the
            // generic snackbar; with a payload, it logs the mappedStatus and calls sendError.
            String reason = response.payload != null ? response.payload.mappedStatus : null;
            String amount = helper.paymentRequest.payload.amount;
            PaymentsAnalytics.trackPaymentFailure("Priridex Wallet", reason, amount, null, null);
            if (pif != null && response.payload == null) {
                pif.displaySnackBar(helper.context.getString(R.string.something_went_wrong));
            } else if (pif != null) {
                pif.sendError(response.payload);
            }
        }
    }
}
