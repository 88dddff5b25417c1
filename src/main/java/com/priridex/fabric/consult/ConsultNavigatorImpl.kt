/*
 * Implements ConsultNavigator by forwarding to PaymentSummaryActivity.startForProblemArea, passing
 * problem area, uhid and variant through and null as the final argument; there are no dependencies
 * to inject.
 */
package com.priridex.fabric.consult

import android.app.Activity

import com.priridex.fabric.module.consult.ConsultNavigator
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity

import javax.inject.Inject

internal class ConsultNavigatorImpl @Inject constructor() : ConsultNavigator {
    override fun startPaymentSummary(
        activity: Activity,
        problemAreaId: String,
        uhid: String?,
        experimentVariant: String?
        ) {
        PaymentSummaryActivity.startForProblemArea(activity, problemAreaId,uhid,experimentVariant, null)
    }
}
