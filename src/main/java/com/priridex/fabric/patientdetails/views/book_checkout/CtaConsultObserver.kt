/*
 * On a consult call-to-action, logs its tracking data and opens the consult listing screen with
 * values taken from the current init data.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.module.consult.compose.ConsultListingActivity
import com.priridex.fabric.patientdetails.models.CtaInfo

internal class CtaConsultObserver(
    private val fragment: BookPaymentSummaryV4Fragment
) : (CtaInfo?) -> Unit {
    override fun invoke(ctaInfo: CtaInfo?) {
        ctaInfo?.let {
            fragment.viewModel.trackPelBpsInteracted(it.eventTracking)
            // A missing problem area or experiment variant falls back to an empty string, while
            // the subscription and category values pass through as null.
            ConsultListingActivity.start(
                fragment.requireActivity(),
                fragment.viewModel.bpsV4InitData.value?.problemAreaId ?: "",
                fragment.viewModel.bpsV4InitData.value?.experimentVariant ?: "",
                fragment.viewModel.bpsV4InitData.value?.subscriptionIdValue,
                fragment.viewModel.bpsV4InitData.value?.subscriptionUhidValue,
                fragment.viewModel.bpsV4InitData.value?.serviceCategoryMappingNameValue,
                6572
            )
        }
    }
}
