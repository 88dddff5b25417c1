/*
 * Scrolls the section list to the cancellation policy section; a position of -1 means the adapter
 * has no such section, so nothing scrolls.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

internal class BpsV4CancellationPolicyObserver(private val fragment: BookPaymentSummaryV4Fragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        val position = fragment.sectionAdapter.cancellationPolicyPosition
        if (position != -1) {
            fragment.binding.sectionsRv.smoothScrollToPosition(position)
        }
    }
}
