/*
 * Stores a successful confirmation reply in the fragment, then calls handleVerificationResponse.
 * Before that call it sets failure_type to 0 when the status is CONFIRMED or REQUEST_INITIATED
 * (ignoring case), and to 5 for any other status.
 */
package com.priridex.fabric.appointment;

import com.android.volley.plus.Response;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.AppointmentObject;

public final class AppointmentConfirmResponseListener implements Response.Listener {

	public final AppointmentConfirmDialogFragment fragment;

	public AppointmentConfirmResponseListener(AppointmentConfirmDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResponse(Object arg) {
		final AppointmentObject resp = (AppointmentObject) arg;
		// A null appointment or status throws inside this block. The exception is only logged, and
		// the handler still runs on the reply already stored.
		try {
			fragment.appointmentObject = resp;
			if (fragment.appointmentObject.appointment.status.equalsIgnoreCase("CONFIRMED")) {
				fragment.appointmentObject.appointment.failure_type = 0;
			} else if (fragment.appointmentObject.appointment.status.equalsIgnoreCase("REQUEST_INITIATED")) {
				fragment.appointmentObject.appointment.failure_type = 0;
			} else {
				fragment.appointmentObject.appointment.failure_type = 5;
			}
		} catch (RuntimeException e) {
			LogUtils.logException(e);
		}
		AppointmentConfirmDialogFragment.handleVerificationResponse(fragment);
	}
}
