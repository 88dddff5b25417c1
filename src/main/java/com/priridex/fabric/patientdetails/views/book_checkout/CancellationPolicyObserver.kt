/*
 * Reacts to a scroll request by smoothly scrolling the sections list to the cancellation policy
 * row that the section adapter reports.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls to the cancellation policy section when asked and the section exists.
 * */

internal class CancellationPolicyObserver(private val fragment: BookPaymentSummaryFragment) :
    ((smoothScrollToCancellationPolicySection: Boolean) -> Unit) {
    override fun invoke(smoothScrollToCancellationPolicySection: Boolean) {
        if (smoothScrollToCancellationPolicySection) {
            // NO_POSITION means the adapter has no such section, so no scroll is attempted.
            if (fragment.sectionAdapter.getCancellationPolicySectionPosition() != RecyclerView.NO_POSITION) {
                fragment.binding.rvSections.smoothScrollToPosition(
                    fragment.sectionAdapter.getCancellationPolicySectionPosition()
                )
            }
        }
    }
}
