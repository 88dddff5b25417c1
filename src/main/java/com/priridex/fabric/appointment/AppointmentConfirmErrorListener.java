/*
 * Maps a failed confirmation to a failure_type on a fresh AppointmentObject in the fragment, then
 * lets handleVerificationResponse act on it. The code depends on which key the error JSON has:
 * slot_unavailable gives 1, ray_push gives 2, verification_code gives 3, and any other JSON gives
 * 4. A body that fails to parse gives 5.
 */
package com.priridex.fabric.appointment;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.AppointmentObject;

import org.json.JSONObject;

public final class AppointmentConfirmErrorListener implements Response.ErrorListener {
	public final AppointmentConfirmDialogFragment fragment;

	public AppointmentConfirmErrorListener(AppointmentConfirmDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		final String response = VolleyTickle.parseResponse(error.networkResponse);

		int failureType;
		try {
			final JSONObject jsonObject = new JSONObject(response);
			if (jsonObject.has("slot_unavailable")) {
				failureType = 1;
			} else if (jsonObject.has("ray_push")) {
				failureType = 2;
			} else if (jsonObject.has("verification_code")) {
				final String mesg = jsonObject.getString("verification_code");
				if (fragment.getResources().getString(R.string
						.invalid_otp_attempt).equalsIgnoreCase(mesg)) {
					// errorCode is set only for the two recognised OTP messages, compared ignoring
					// case. Any other verification message leaves errorCode as it was but still
					// yields failure type 3.
					fragment.errorCode = 1;
				} else if ("Your OTP attempts have expired."
						.equalsIgnoreCase(mesg)) {
					fragment.errorCode = 2;
				}
				failureType = 3;
			} else {
				failureType = 4;
			}
		} catch (Exception e) {
			LogUtils.logException(e);
			failureType = 5;
		}

		// This replaces any earlier object, so the handler sees only failure_type set.
		fragment.appointmentObject = new AppointmentObject();
		fragment.appointmentObject.appointment.failure_type = failureType;
		AppointmentConfirmDialogFragment.handleVerificationResponse(fragment);
	}
}
