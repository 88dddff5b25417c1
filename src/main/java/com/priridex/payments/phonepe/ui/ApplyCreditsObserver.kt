/*
 * RxJava MaybeObserver for a PaymentRequestResponse that is returned when credits are applied.
 */
package com.priridex.payments.phonepe.ui

import com.priridex.fabric.core.utils.LogUtils
import com.priridex.payments.model.PaymentRequestResponse
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable

internal class ApplyCreditsObserver : MaybeObserver<PaymentRequestResponse> {
    override fun onSuccess(paymentRequestResponse: PaymentRequestResponse) {
        if (paymentRequestResponse.isSuccessful) {
        }
    }

    override fun onError(e: Throwable) {
        // Errors are passed to LogUtils.logException and go no further: they are not rethrown, and
        // no listener or UI is told.
        LogUtils.logException(e)
    }

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {
    }

}
