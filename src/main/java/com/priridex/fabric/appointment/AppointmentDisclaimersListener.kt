/*
 * Forwards a non-null disclaimer list to the fragment's disclaimer view; a null list is ignored
 * and the shown disclaimers stay as they are.
 */
package com.priridex.fabric.appointment

import com.priridex.book.data.model.checkin.Disclaimer

class AppointmentDisclaimersListener(private val fragment: AppointmentDetailsFragment) :
    (List<Disclaimer>?) -> Unit {
    override fun invoke(p1: List<Disclaimer>?) {
        if (p1 != null) {
            fragment.binding.appointmentDisclaimerView.updateDisclaimers(p1)
        }
    }
}
