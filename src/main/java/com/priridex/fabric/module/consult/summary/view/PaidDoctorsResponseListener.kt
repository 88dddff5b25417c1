/*
 * Handles the paid-doctors response for the payment summary, but only while the activity is still
 * alive. It hides the progress bar, settles which doctor the payment is for, copies that doctor's
 * account and thread ids into the fragment's bundle fields, then loads the summary. A missing or
 * empty list shows the chat-now dialog instead.
 */
package com.priridex.fabric.module.consult.summary.view

import com.android.volley.plus.Response
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors

class PaidDoctorsResponseListener(
    private val fragment: PaymentSummaryFragment
) : Response.Listener<ConsultPaidDoctors?> {

    override fun onResponse(response: ConsultPaidDoctors?) {
        if (CentralUtils.isActivityAlive(fragment.activity)) {
            fragment.setProgressBarVisible(false)

            // Check if the doctors list exists and is not empty
            if (response?.getDoctors() != null && response.getDoctors().isNotEmpty()) {
                // An already chosen doctor is kept; the first returned doctor is used only when
                // none is set.
                if (fragment.paidDoctor == null) {
                    fragment.paidDoctor = response.getDoctors()[0]
                }

                fragment.paidDoctor?.let { doctor ->
                    fragment.bundleDoctorId = doctor.getPriridexAccountId().toString()
                    val privateThreadId = doctor.privateThreadId
                    // A thread id of 0 leaves bundleThreadId untouched, so any earlier value
                    // survives.
                    if (privateThreadId != 0) {
                        fragment.bundleThreadId = privateThreadId.toString()
                    }
                }

                fragment.loadPaymentSummary()
            } else {
                // No doctors available
                fragment.paidDoctor?.let { doctor ->
                    fragment.showChatNowDialog(
                        fragment.getString(R.string.doc_unavailable_direct, doctor.getName())
                    )
                } ?: run {
                    fragment.showChatNowDialog(
                        fragment.getString(R.string.doc_unavailable_direct_no_name)
                    )
                }
            }
        }
    }

}
