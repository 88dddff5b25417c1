/*
 * Forwards each non-null flag to trackBpsPlusInfinityCardInteracted; null values are dropped.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

internal class PlusInfinityObserver(private val fragment: BookPaymentSummaryV4Fragment) : (Boolean?) -> Unit {
    override fun invoke(isPlan: Boolean?) {
        isPlan?.let {
            fragment.viewModel.trackBpsPlusInfinityCardInteracted(isPlan)
        }
    }
}
