/*
 * Routes clicks from several screens through one listener class, where the integer kind picks the
 * branch and owner and argument carry that branch's context. Each branch casts owner and argument
 * to the types it expects and then calls a callback, starts an activity or records analytics. The
 * creator must pair each kind with matching objects, or the cast fails when the click happens.
 */
package com.zenvania.droid.plus.view.util

import android.content.Intent
import android.net.Uri
import android.view.View
import com.priridex.fabric.appointment.AppointmentAnalytics
import com.priridex.fabric.appointment.RequestedAppointmentFragment
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.ui.allrelations.AllRelationsAdapter

// kind selects which of the shared click handlers this listener runs
class ActionClickListener(val kind: Int, val owner: Any?, val argument : Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = owner as SubscriptionHistoryListAdapter
                val holder = argument as SubscriptionHistoryListAdapter.SubscriptionListViewHolder
                // The position is read when the click happens rather than when the listener is
                // made, so the item still matches after the list has shifted.
                adapter.listener.invoke(adapter.values[holder.adapterPosition])
            }

            1 -> {
                val fragment = owner as RequestedAppointmentFragment
                val appointment = argument as AppointmentObject.Appointment
                val contactNumber = fragment.appointmentViewModel.contactNumber
                // With a null or empty number no dialler opens, but the analytics event below is
                // still recorded.
                if (!contactNumber.isNullOrEmpty()) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(
                        "tel:" + contactNumber
                    )
                    // ACTION_DIAL only fills in the dialler, so it needs no CALL_PHONE permission.
                    fragment.startActivity(intent)
                }
                AppointmentAnalytics.trackAppointmentDetailsInteracted(appointment, "Call Clinic")
            }

            else -> {
                // Every kind other than 0 and 1 lands here, so any new kind needs its own branch
                // added above.
                val adapter = owner as AllRelationsAdapter
                val relation = argument as ProviderRelations.Relation
                adapter.onBookButtonClick.invoke(relation)
            }
        }
    }
}
