/*
 * A click listener chosen by index. Index 0 asks the requested-appointment view model for the
 * location and tracks a "Get Directions" interaction. Any other index passes the relation in
 * payload to the adapter's onCallButtonClick.
 */
package com.priridex.fabric.appointment

import android.view.View
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.ui.allrelations.AllRelationsAdapter

class RequestedAppointmentClickListener(private var index: Int, val target: Any, val payload: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        when(index) {
            0 -> (target as RequestedAppointmentFragment).apply {
                val appointment = payload as AppointmentObject.Appointment
                appointmentViewModel.apply {
                    // All three steps are skipped when the view model has no latLong.
                    if (null != latLong) {
                        // The location request is flagged before accessLocation is called, so
                        // observers of locationRequestedLiveData see it before the location access
                        // starts.
                        locationRequestedLiveData.value = true
                        priridexLocationUpdates.accessLocation()
                        AppointmentAnalytics.trackAppointmentDetailsInteracted(
                            appointment,
                            "Get Directions"
                        )
                    }
                }
            }
            else -> (target as AllRelationsAdapter).onCallButtonClick.invoke(payload as ProviderRelations.Relation)
        }
    }

}
