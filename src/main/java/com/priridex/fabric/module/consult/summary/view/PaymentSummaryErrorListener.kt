/*
 * On a Volley network error, increments the fragment's retry counter and then hands the same
 * payment web response to handlePaymentResponse, in that order.
 */
package com.priridex.fabric.module.consult.summary.view

import com.android.volley.plus.Response
import com.android.volley.plus.error.VolleyError
import com.priridex.payments.model.PaymentWebResponse

class PaymentSummaryErrorListener(
    private val fragment: PaymentSummaryFragment,
    private val paymentWebResponse: PaymentWebResponse
) : Response.ErrorListener {
  override fun onErrorResponse(error: VolleyError?) {
    fragment.retryCount++
    fragment.handlePaymentResponse(paymentWebResponse)
  }
}
