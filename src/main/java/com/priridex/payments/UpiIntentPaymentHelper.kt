/*
 * Builds UPI payment URIs and drives a PaymentOptionsViewModel's payment-start and status-check
 * requests, reporting each outcome to a LiveData Observer as NetworkResponse. startPayment can
 * chain credit application ahead of payment initiation, while verifyPayment queries status. Each
 * subscription is held in a field so clear() can dispose it and stop further observer callbacks.
 */
package com.priridex.payments

import android.net.Uri
import androidx.lifecycle.Observer
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.payments.model.PaymentOptionType
import com.priridex.payments.viewmodels.PaymentOptionsViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

class UpiIntentPaymentHelper @Inject constructor() {

    companion object {
        const val RC_GOOGLE_PAY = 9000

        @JvmStatic
        fun createPaymentUri(
            orderAmount: String,
            merchantVpa: String,
            merchantName: String,
            referenceId: String
        ): Uri {

            return Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", merchantVpa)
                .appendQueryParameter("pn", merchantName)
                .appendQueryParameter("tr", referenceId)
                .appendQueryParameter("am", orderAmount)
                .appendQueryParameter("cu", "INR")
                .build()
        }
    }

    private var paymentDisposable: Disposable? = null
    private var verifyDisposable: Disposable? = null

    fun clear() {
        paymentDisposable?.dispose()
        verifyDisposable?.dispose()
    }

    /**
     * applyCredits has no default, so a caller keeping the default paymentMode must pass the later
     * arguments by name.
     */
    fun startPayment(
        paymentMode: String = PaymentOptionType.GOOGLE_PAY.type,
        applyCredits: Boolean,
        viewModel: PaymentOptionsViewModel,
        observer: Observer<NetworkResponse<*>>
    ) {
        // With flatMap, initiation only runs after applyCredits emits a value; if applyCredits
        // fails, initiation never starts and the error reaches the error consumer.
        val maybe = if (applyCredits) {
            viewModel.applyCredits()
                .flatMap {
                    viewModel.initiatePayment(paymentMode)
                }
        } else {
            viewModel.initiatePayment(paymentMode)
        }

        // An earlier subscription is disposed before the field is replaced, so clear() cancels
        // the latest one.
        paymentDisposable?.dispose()
        paymentDisposable =
            maybe.subscribe(
            Consumer {
                // Unsuccessful responses are forwarded to the observer as errors.
                if (it.isSuccessful) {
                    observer.onChanged(NetworkResponse.Success(it))
                } else {
                    observer.onChanged(NetworkResponse.Error(IllegalStateException("Payment initiation was not successful")))
                }
            }, Consumer {
                // Errors from either chained step arrive here.
                observer.onChanged(NetworkResponse.Error(it))
            },
            Action {}
        )
    }

    fun verifyPayment(viewModel: PaymentOptionsViewModel, observer: Observer<NetworkResponse<*>>) {
        // Results map to the observer the same way as in startPayment; completion without a value
        // notifies nothing.
        verifyDisposable =
            viewModel.requestPaymentStatus()
            .subscribe(
                Consumer {
                    if (it.isSuccessful) {
                        observer.onChanged(NetworkResponse.Success(it))
                    } else {
                        observer.onChanged(NetworkResponse.Error(IllegalStateException("Payment status request was not successful")))
                    }
                }, Consumer {
                    observer.onChanged(NetworkResponse.Error(it))
                },
                Action {}
            )
    }
}
