package com.priridex.payments.upi.view

import android.view.View
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.payments.R
import com.priridex.payments.model.PaymentRequestResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Shows the result of a UPI id (VPA) validation on UpiActivity: Pay is enabled only for a valid
 * id; an invalid id or a failed call shows the invalid-id error.
 */
class UpiVpaValidationSubscriber(private val activity: UpiActivity) : SingleObserver<PaymentRequestResponse> {

    override fun onSubscribe(disposable: Disposable) {
        activity.compositeDisposable.add(disposable)
    }

    override fun onSuccess(paymentRequestResponse: PaymentRequestResponse) {
        val binding = activity.binding
        if (paymentRequestResponse.payload.isValid) {
            binding.buttonPay.isEnabled = true
            binding.vpaTextInputLayout.error = null
        } else {
            binding.buttonPay.isEnabled = false
            binding.vpaTextInputLayout.error = activity.getString(R.string.invalid_vpa)
        }
        binding.vpaValidProgress.visibility = View.GONE
    }

    override fun onError(error: Throwable) {
        val binding = activity.binding
        binding.buttonPay.isEnabled = false
        binding.vpaTextInputLayout.error = activity.getString(R.string.invalid_vpa)
        binding.vpaValidProgress.visibility = View.GONE
        LogUtils.logException(error)
    }
}
