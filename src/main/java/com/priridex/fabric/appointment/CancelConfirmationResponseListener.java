/*
 * Treats a cancellation reply as verified only when the returned appointment's status is
 * CANCELLED, ignoring case. In either case the fragment's appointment is replaced by the reply's,
 * and onVerifyCompleted receives the matching flag.
 */
package com.priridex.fabric.appointment;

import android.view.View;

import com.android.volley.plus.Response;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.entity.AppointmentObject;

public final class CancelConfirmationResponseListener implements Response.Listener {
	public final AppointmentCancelConfirmationFragment fragment;


	public CancelConfirmationResponseListener(AppointmentCancelConfirmationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResponse(Object arg) {
		final AppointmentObject resp = (AppointmentObject) arg;
		// The reply is dropped when the activity is gone or the fragment is detached; the progress
		// view and the stored appointment stay as they were.
		if (!CentralUtils.isActivityAlive(fragment.getActivity())
				|| fragment.isDetached()) {
			return;
		}
		if (CentralUtils.isActivityAlive(fragment.getActivity())) {
			fragment.progressView.setVisibility(View.GONE);
		}

		fragment.appointment = resp.appointment;
		if (fragment.appointment.status.equalsIgnoreCase("CANCELLED")) {
			fragment.appointment = resp.appointment;
			fragment.onVerifyCompleted(fragment.appointment, true);
		} else {
			fragment.onVerifyCompleted(fragment.appointment, false);
		}
	}
}
