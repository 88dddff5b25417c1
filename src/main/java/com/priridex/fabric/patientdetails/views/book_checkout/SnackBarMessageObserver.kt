/*
 * Shows each received message text as is in the fragment's snackbar.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

internal class SnackBarMessageObserver(private val fragment: BookPaymentSummaryV4Fragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showSnackBar(it)
    }
}
