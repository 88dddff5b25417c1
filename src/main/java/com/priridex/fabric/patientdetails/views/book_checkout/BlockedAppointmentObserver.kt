/*
 * Opens the blocked-appointment screen when the view model posts a doctor id and message pair,
 * passing both as bundle arguments.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.os.Bundle
import com.priridex.fabric.appointment.BlockedAppointmentFragment

internal class BlockedAppointmentObserver(private val fragment: BookPaymentSummaryV4Fragment) : (Pair<Int, String>?) -> Unit {
    override fun invoke(blockedData: Pair<Int, String>?) {
        blockedData?.let {
            BlockedAppointmentFragment.show(
                fragment.requireActivity().supportFragmentManager,
                Bundle().apply {
                    putInt("practice_doctor_id", blockedData.first)
                    putString("mobile_message", blockedData.second)
                }
            )
            // Resetting to null marks the pair as handled so it is not shown twice; a null pair is
            // skipped by the check above.
            fragment.viewModel.blockedAppointmentData.value = null
        }
    }
}
