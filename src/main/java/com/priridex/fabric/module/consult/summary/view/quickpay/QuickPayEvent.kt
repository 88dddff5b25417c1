/*
 * Sends payment analytics. One method logs a dismissed payment through the PEL event tracker. The
 * other reads payment details from a result Intent and reports success or failure to
 * PaymentsAnalytics, based on the withdraw response status. The Intent extras carry the option,
 * amount, gateway and an optional UPI app name.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import android.content.Intent
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.payments.model.PaymentWithdrawMoneyResponse
import com.priridex.payments.utils.PaymentsAnalytics
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import javax.inject.Inject

class QuickPayEvent @Inject constructor() {

    fun canceledPayment(paymentOption: String?) {
        val event = Event()
        event.objectName = "Payment"
        event.action = "Dismissed"

        val jb = JsonBuilder()
        jb.put("Payments Dropped", "++")
        jb.put("Payment Option", paymentOption)
        event.actorContext = jb
        PelManager.sharedInstance.trackEvent(event)
    }

    fun trackPayment(
        response: PaymentWithdrawMoneyResponse,
        data: Intent
    ) {
        // Nothing is tracked unless all three required extras are present; the UPI app name is
        // read but may be absent.
        if (data.hasExtra("extra_payment_option")
            && data.hasExtra("extra_amount")
            && data.hasExtra("extra_gateway")
        ) {
            val paymentOption: String? = data.getStringExtra("extra_payment_option")
            val amount: String? = data.getStringExtra("extra_amount")
            val gateway: String? = data.getStringExtra("extra_gateway")
            val upiIntentAppName: String? =
                data.getStringExtra("extra_upi_intent_app_name")

            // Status is compared ignoring case, so "SUCCESS" and "Success" both count as success;
            // any other status is tracked as a failure, with the mapped status as the reason.
            if (response.payload.status.equals("success", ignoreCase = true)) {
                PaymentsAnalytics.trackPaymentSuccessful(
                    paymentOption!!,
                    amount!!,
                    gateway,
                    upiIntentAppName
                )
            } else {
                val reason = response.payload.mappedStatus
                PaymentsAnalytics.trackPaymentFailure(
                    paymentOption!!,
                    reason,
                    amount!!,
                    gateway,
                    upiIntentAppName
                )
            }
        }
    }
}
