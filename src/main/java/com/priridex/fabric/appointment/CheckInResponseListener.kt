/*
 * Feeds a Volley check-in response into the activity's view model as a check-in context, and drops
 * it once the activity is no longer alive. A null response passes null.
 */
package com.priridex.fabric.appointment

import com.android.volley.plus.Response
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.entity.AppointmentObject

class CheckInResponseListener(private val activity: CheckInActivity):
    Response.Listener<AppointmentObject.Appointment?> {

    override fun onResponse(data: AppointmentObject.Appointment?) {
        if (CentralUtils.isActivityAlive(activity)) {
            activity.checkInViewModel.updateCheckInContext(data?.toCheckInContext())
        }
    }
}
