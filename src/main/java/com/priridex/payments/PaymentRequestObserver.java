/*
 * Handles a Maybe-based payment request call for the payment options screen. It registers its
 * subscription with the activity's disposables, shows a generic error snackbar on failure and does
 * nothing when the call completes without a value.
 */
package com.priridex.payments;

import com.priridex.payments.model.PaymentRequestResponse;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public final class PaymentRequestObserver implements MaybeObserver {
    public final PaymentOptionsActivity activity;

    public PaymentRequestObserver(PaymentOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() { }

    @Override
    public final void onError(Throwable e) {
        activity.displaySnackBar(activity.getString(R.string.tatkal_500_something_went_wrong));
    }

    @Override
    public final void onSubscribe(Disposable d) {
        activity.disposables.add(d);
    }

    @Override
    public final void onSuccess(Object result) {
        PaymentRequestResponse response = (PaymentRequestResponse) result;
        // The branch tests the activity's stored paymentRequestResponse status without regard to
        // case; the received response supplies only the snackbar message when that status is not
        // success.
        if ("success".equalsIgnoreCase(activity.paymentRequestResponse.apiStatus)) {
            activity.applyOpdWallet();
        } else {
            activity.displaySnackBar(response.message);
        }
    }
}
