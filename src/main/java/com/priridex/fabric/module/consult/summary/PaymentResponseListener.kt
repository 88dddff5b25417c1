/*
 * Handles a Volley payment confirmation: progress is always hidden, and a "success" status shows a
 * toast, records analytics and may open the next screen. A nonzero privateThreadID means a renewed
 * private thread and takes priority over transactionId. Otherwise a nonzero transactionId opens
 * the instant consult screen. A null response or any other status only hides progress, and on
 * success with both ids zero nothing follows the toast.
 */
package com.priridex.fabric.module.consult.summary

import android.os.BaseBundle
import android.os.Bundle
import android.widget.Toast

import androidx.collection.ArrayMap

import com.android.volley.plus.Response
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.model.ConsultPaymentResponse
import com.priridex.payments.model.PaymentWebResponse

class PaymentResponseListener(private val paymentHelper: PaymentHelper, private val paymentWebResponse: PaymentWebResponse) : Response.Listener<ConsultPaymentResponse?> {
    override fun onResponse(response: ConsultPaymentResponse?) {
        // This runs before any status check, so progress ends on every response, null included.
        paymentHelper.paymentCallback.dismissProgress()
        if (response != null && response.status == "success") {
            val activity = paymentHelper.activity
            Toast.makeText(activity, paymentHelper.activity.getString(R.string.payment_success_string), Toast.LENGTH_LONG).show()
            // The AppsFlyer event properties start with the debited amount and a fixed "None"
            // coupon code.
            val map = ArrayMap<String, Any>()
            map["Payment Amount"] = paymentWebResponse.netAmountDebit
            map["Coupon Code"] = "None"
            val bundle: BaseBundle = Bundle()
            bundle.putString("Payment Amount", paymentWebResponse.netAmountDebit)
            bundle.putString("Coupon Code", "None")
            // For example, transactionId 0 leaves the map holding only the amount and coupon keys.
            if (response.transactionId != 0) {
                map["af_content_type"] = "transaction"
                map["af_content_id"] = response.transactionId
            }
            if (response.privateThreadID != 0) {
                // Renewal of an existing private consult thread
                paymentHelper.trackPaidConsult("Restart")
                AppsFlyerUtils.trackEvent(paymentHelper.activity, "Consult_re-new", map)
                paymentHelper.startMessageActivity(response.privateThreadID.toString(), true)
            } else if (response.transactionId != 0) {
                paymentHelper.trackPaidConsult("Paid")
                // Free consults still navigate, but they skip both pay-success events.
                if (paymentWebResponse.isAmountNotZero()) {
                    AppsFlyerUtils.trackEvent(paymentHelper.activity, "Consult_pay_success", map)
                    paymentHelper.firebaseAnalyticsManager.trackEvent("Instant_Consult", "Successful", null)
                }
                paymentHelper.startInstantActivity(response.transactionId)
            }
        }
    }
}
