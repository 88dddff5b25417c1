/*
 * Smoothly scrolls the section list to the billing section when the emitted flag is true. A
 * position of -1 means no billing section exists, so no scroll happens.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

internal class ScrollToBillingSectionObserver(
    private val fragment: BookPaymentSummaryFragment
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            if (fragment.adapter.getBillingSectionPosition() != -1) {
                fragment.binding.rvSections.smoothScrollToPosition(
                    fragment.adapter.getBillingSectionPosition()
                )
            }
        }
    }
}
