/*
 * AppointmentDisclaimersInitializer takes the disclaimers from the server and appends two of its
 * own before showing the full list in the activity's disclaimer view. The first added entry shows
 * the patient's number. The second lists the cancellation terms with two links. Once the list is
 * shown, the separate cancellation-charges and terms views are hidden.
 */
package com.priridex.fabric.patientdetails

import com.priridex.book.data.model.checkin.Disclaimer
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.gone

internal class AppointmentDisclaimersInitializer(private val activity: PatientDetailsActivity) :
    (List<Disclaimer>?) -> Unit {
    override fun invoke(disclaimers: List<Disclaimer>?) {
        // A null list does nothing, so the cancellation and terms views stay visible.
        disclaimers?.let {
            // The positions follow the server list, so with three disclaimers this entry gets
            // position 4 and the default one gets 5.
            val updateDisclaimer = Disclaimer(
                activity.getString(R.string.book_update_text, activity.patientDetailsViewModel.patientNumber),
                position = (disclaimers.size + 1)
            )
            val defaultDisclaimer = Disclaimer(activity.getString(R.string.book_cancellation_tc),
                listOf(
                    activity.getString(R.string.book_cancellation_tc_link_text_1),
                    activity.getString(R.string.book_cancellation_tc_link_text_2)
                ),
                listOf(
                    if (activity.patientDetailsViewModel.timeSlotsPerSlot.isOnlineConsult)
                        activity.getString(R.string.prime_online_cancellation_tc_link)
                    else
                        activity.getString(R.string.book_cancellation_tc_link_1),
                    activity.getString(R.string.book_cancellation_tc_link_2)
                ),
                position = (disclaimers.size + 2)
            )
            activity.binding.appointmentDisclaimerView.updateDisclaimers(
                it.plus(updateDisclaimer).plus(defaultDisclaimer)
            )
            activity.binding.cancellationChargesTv.gone()
            activity.binding.terms.gone()
        }
    }
}
