/*
 * Turns an info tap into an action chosen by type, casting target and data to whatever that branch
 * needs. Type 0 expects an upsell card and the payment summary fragment, and any other type
 * expects a string callback and clinic details.
 */
package com.priridex.fabric.module.consult.summary.view

import android.view.View

import com.priridex.fabric.module.consult.model.InsuranceUpSellCard
import com.priridex.fabric.patientdetails.models.ClinicDetails

/**
 * Type 0 opens the last insurance subtitle link; any other type passes the
 * clinic's info icon deeplink to the given callback.
 */
class InsuranceInfoClickListener(
    private val type: Int,
    private val target: Any?,
    private val data: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val insuranceUpSellCard = target as InsuranceUpSellCard
                val paymentSummaryFragment = data as PaymentSummaryFragment
                // Any missing subtitle list, link list or link yields null.
                val insuranceLink = insuranceUpSellCard.subtitles?.lastOrNull()?.linkItems?.lastOrNull()?.link

                // A null or empty link makes the tap do nothing.
                if (!insuranceLink.isNullOrEmpty()) {
                    paymentSummaryFragment.showWebViewBottomSheet(insuranceLink)
                }
            }
            else -> (target as (String?) -> Unit)(
                (data as ClinicDetails).priridexCareFulfillmentBanner?.infoIcon?.infoIconDeeplink
            )
        }
    }

}
