/*
 * Chooses the next screen of the booking flow each time a new ExistingTransactions value arrives.
 * If the latest transaction is an online consult or in-clinic one, an attached summary fragment is
 * popped and the existing-appointment screen is shown. Otherwise, an attached summary fragment
 * gets its checkout data fetched again. In every other case the patient-details screen is shown
 * and its start is tracked.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.lifecycle.Observer
import com.priridex.fabric.entity.ExistingTransactions

class ExistingTransactionsObserver(private val activity: BookPaymentSummaryActivity) :
    Observer<ExistingTransactions> {
    override fun onChanged(t: ExistingTransactions) {
        val paymentSummaryFragment = activity.paymentSummaryFragment
        if (t.isLatestTransactionTypeIsOnlineConsult || t.isLatestTransactionTypeIsInClinic) {
            paymentSummaryFragment?.let {
                if (it.isAdded) {
                    // The back stack is popped only when the summary fragment is attached;
                    // otherwise it is left unchanged.
                    activity.supportFragmentManager.popBackStack()
                }
            }
            activity.showExistingAppointmentFragment(t)
        } else {
            paymentSummaryFragment?.let {
                if (it.isAdded) {
                    activity.viewModel.fetchCheckoutRemoteData()
                } else {
                    activity.showPatientDetailsFragment()
                    activity.viewModel.trackAppointmentPatientDetailsInitiated()
                }
            } ?: run {
                activity.showPatientDetailsFragment()
                activity.viewModel.trackAppointmentPatientDetailsInitiated()
            }
        }
    }

}
