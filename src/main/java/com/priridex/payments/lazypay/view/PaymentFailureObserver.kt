/*
 * Handles a LazyPay payment failure: it hides the progress bar, records the error, amount and
 * gateway, then calls the owner's onPaymentFailure. The holder must be bound first.
 */
package com.priridex.payments.lazypay.view

import androidx.lifecycle.Observer
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.payments.utils.PaymentsAnalytics

class PaymentFailureObserver(private val viewHolder: LazyPayOptionViewHolder) :
  Observer<Any> {
  override fun onChanged(response: Any) {
    response as NetworkResponse<*>
    viewHolder.showProgressBar(false)

    PaymentsAnalytics.trackPaymentFailure(
      "LazyPay",
      response.errorResponse as String?,
      viewHolder.viewModel.amount.toString(),
      viewHolder.paymentOption.gateway,
      null
    )
    viewHolder.onPaymentFailure()
  }
}
