/*
 * Forwards the show flag to the host activity's progress bar setter; when the fragment has no
 * activity, the call is skipped.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

/**
 * Shows or hides the host activity's progress bar.
 * */

internal class ProgressBarObserver(private val fragment: BookPaymentSummaryFragment) :
    ((Boolean) -> Unit) {
    override fun invoke(showProgressBar: Boolean) {
        if (fragment.activity != null) {
            (fragment.activity as BookPaymentSummaryActivity).setProgressBar(
                showProgressBar
            )
        }
    }
}
