package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.lifecycle.Observer

/**
 * Shows the observed message in a snack bar
 *
 */
class ToastMessageObserver(private val fragment: BookPaymentSummaryFragment) :
    Observer<Any> {
    override fun onChanged(data: Any?) {
        // A null value or any non-string value throws instead of showing a message.
        data as String
        fragment.showSnackBar(data)
    }
}
