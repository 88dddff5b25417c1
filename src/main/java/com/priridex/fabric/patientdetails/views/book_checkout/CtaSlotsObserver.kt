/*
 * On a slots call-to-action, logs its tracking data and opens the slot picker sheet, whose choice
 * goes to a new SlotSelectionObserver bound to the same fragment.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.patientdetails.models.CtaInfo

internal class CtaSlotsObserver(
    private val fragment: BookPaymentSummaryV4Fragment
) : (CtaInfo?) -> Unit {
    override fun invoke(ctaInfo: CtaInfo?) {
        ctaInfo?.let {
            fragment.viewModel.trackPelBpsInteracted(it.eventTracking)
            BpsV4SlotsBottomSheet.show(
                fragment.childFragmentManager,
                SlotSelectionObserver(fragment)
            )
        }
    }
}
