/*
 * Calls trackPelBpsInteracted with null tracking data on every value it receives, ignoring the
 * Boolean itself.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

internal class PelBpsObserver(private val fragment: BookPaymentSummaryV4Fragment) : (Boolean?) -> Unit {
    override fun invoke(canShow: Boolean?) {
        fragment.viewModel.trackPelBpsInteracted(null)
    }
}
