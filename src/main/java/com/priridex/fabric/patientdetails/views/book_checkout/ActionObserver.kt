/*
 * Turns an action string into navigation: a doctor change starts the consult listing with the
 * fragment's problem area and experiment variant, and a time change opens the slot sheet whose
 * pick is handled by ActionTypeObserver.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.module.consult.compose.ConsultListingActivity

/**
 * Opens the doctor listing or the slot picker for the chosen action.
 * */

internal class ActionObserver(private val fragment: BookPaymentSummaryFragment) :
    ((action: String?) -> Unit) {
    override fun invoke(action: String?) {
        // Any other action string, including null, does nothing.
        if (action == "action_change_doctor") {
            ConsultListingActivity.start(
                fragment.requireActivity(),
                problem_area_id = fragment.getInitData()?.problemAreaId.toString(),
                experimentVariant = fragment.getInitData()?.experimentVariant ?: ""
            )
        } else if (action == "action_change_appointment_time") {
            SlotsBottomSheet.show(
                fragmentManager = fragment.childFragmentManager,
                onTimeChange = ActionTypeObserver(fragment)
            )
        }
    }
}
