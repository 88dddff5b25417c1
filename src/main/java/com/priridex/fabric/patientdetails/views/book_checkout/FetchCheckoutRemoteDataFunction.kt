/*
 * Wraps a full reload of the fragment's checkout remote data as a no-argument callback.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

internal class FetchCheckoutRemoteDataFunction(val receiver: BookPaymentSummaryV4Fragment) : () -> Unit {
    override fun invoke() {
        receiver.viewModel.fetchAllBpsV4RemoteData()
    }
}
