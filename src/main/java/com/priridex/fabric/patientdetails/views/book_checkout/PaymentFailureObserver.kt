/*
 * Shows the payment_cancelled string through the fragment's failure snack bar. The observed
 * appointment's contents are never read, and the cast only checks the value's type.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.lifecycle.Observer
import com.priridex.fabric.R
import com.priridex.fabric.entity.AppointmentObject

/**
 * Shows the payment cancelled snack bar
 *
 */
class PaymentFailureObserver(private val fragment: BookPaymentSummaryFragment) :
    Observer<Any> {
    override fun onChanged(data: Any?) {
        data as AppointmentObject
        fragment.showPaymentFailureSnackBar(fragment.resources.getString(R.string.payment_cancelled))
    }
}
