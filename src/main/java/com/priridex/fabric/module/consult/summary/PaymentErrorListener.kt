/*
 * Handles a failed Volley payment request by hiding the helper's progress indicator and then
 * logging the error, with no retry or user message.
 */
package com.priridex.fabric.module.consult.summary

import com.android.volley.plus.Response
import com.android.volley.plus.error.VolleyError
import com.priridex.fabric.core.utils.LogUtils

class PaymentErrorListener(private val paymentHelper: PaymentHelper) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        paymentHelper.paymentCallback.dismissProgress()
        LogUtils.logException(error)
    }
}
