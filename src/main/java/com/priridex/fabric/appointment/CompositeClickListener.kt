/*
 * One click listener whose behaviour is chosen by index. Index 0 opens a web page and records an
 * analytics event, index 1 reports the checkbox state and index 2 passes a relation to a callback.
 * Any other index forwards the click to InflateView.i with a string payload. Both target and
 * payload are cast for their index, so each index must be built with matching types.
 */
package com.priridex.fabric.appointment

import android.view.View
import com.priridex.fabric.R
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.patientdetails.views.book_checkout.BillDetailsViewHolder
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.ui.allrelations.AllRelationsAdapter
import `in`.dortarix.hypersdk.core.InflateView

class CompositeClickListener(val index: Int, val target: Any, val payload: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        when(index) {
            // The fragment's activity is used to open a WebViewActivity, and then the interaction
            // is tracked against the appointment taken from payload.
            0 -> (target as RequestedAppointmentFragment).apply {
                val appointment = payload as AppointmentObject.Appointment
                WebViewActivity.start(
                    activity,
                    requireContext().getString(R.string.priridex_guarantee),
                    "https://www.medora.example/company/prime-benefits-users?param=mobile"
                )
                AppointmentAnalytics.trackAppointmentDetailsInteracted(
                    appointment,
                    "Medora Prime"
                )
            }
            // The checkbox is read at click time, so the callback gets the current checked state.
            1 -> (target as (isChecked: Boolean) -> Unit).invoke((payload as BillDetailsViewHolder).binding.chkConsentPlusInfinity.isChecked)
            // The relation in payload is handed to the adapter's onRelationSelected callback.
            2 -> (target as AllRelationsAdapter).onRelationSelected.invoke(payload as ProviderRelations.Relation)
            else -> InflateView.i(target as InflateView, payload as String, v)
        }
    }

}
