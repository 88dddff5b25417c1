/*
 * Observes a save card call. Its subscription joins the helper's disposables, a failure shows the
 * save card failed snackbar, and a success is ignored.
 */
package com.priridex.payments;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class SaveCardObserver implements SingleObserver<Object> {
    public final PaymentsHelper helper;
    public final PaymentsHelper.PaymentOptionInterface optionInterface;

    public SaveCardObserver(PaymentsHelper helper,
                     PaymentsHelper.PaymentOptionInterface optionInterface) {
        this.helper = helper;
        this.optionInterface = optionInterface;
    }

    @Override
    public final void onError(Throwable t) {
        String message = helper.context.getString(R.string.save_card_failed);
        // This path does not check optionInterface for null, so it must be non-null whenever an
        // error can arrive.
        optionInterface.displaySnackBar(message);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        helper.disposables.add(d);
    }

    @Override
    public final void onSuccess(Object result) { }
}
