/*
 * Opens CheckInActivity from the fragment, but only when both the view model and its check-in
 * context are present.
 */
package com.priridex.fabric.appointment

import com.priridex.book.ui.checkin.CheckInContext

class AppointmentUnlockAction(private val fragment: AppointmentDetailsFragment) :
    () -> Unit {
    override fun invoke() {
        val context: CheckInContext? = fragment.regularViewModel?.checkInContext
        if (context != null) {
            CheckInActivity.start(fragment, context)
        }
    }
}
