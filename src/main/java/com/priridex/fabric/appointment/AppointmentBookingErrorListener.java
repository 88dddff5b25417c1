/*
 * Handles a failed booking request, but only while the activity is alive. It dismisses the
 * progress dialog, reads the error body as JSON and picks one outcome. A verification_code message
 * is shown as a toast. An appointment_exist entry suppresses every toast and, when it has an id,
 * starts an async query for the local appointment with that priridex_id; AppointmentQueryHandler
 * then shows that appointment. Anything else, including a body that fails to parse, shows the
 * generic not-booked toast.
 */
package com.priridex.fabric.appointment;

import android.app.Dialog;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.AppointmentObject;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppointmentBookingErrorListener implements Response.ErrorListener {
	public final AppointmentActivity activity;

	public AppointmentBookingErrorListener(AppointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// Nothing is touched once the activity is gone, because dismissing dialogs and showing
		// toasts both need a live activity.
		if (CentralUtils.isActivityAlive(activity)) {
			Dialog progressDialog = activity.progressDialog;
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			String verificationMessage = null;
			// an already existing appointment is shown instead of the failure toast
			boolean existingAppointmentFound = false;
			if (error != null) {
				try {
					// When there is no networkResponse, this throws. The catch below then leaves
					// both flags unset, so the generic toast is shown.
					JSONObject errorJson = new JSONObject(new String(error.networkResponse.data));
					if (errorJson.has("verification_code")) {
						verificationMessage = errorJson.getString("verification_code");
					} else if (errorJson.has("appointment_exist")) {
						JSONObject existingAppointment = errorJson.getJSONObject("appointment_exist");
						// The flag is set before the id check, so an existing appointment without
						// an id still suppresses every toast.
						existingAppointmentFound = true;
						if (existingAppointment.has("id")) {
							Uri contentUri = AppointmentObject.Appointment.getContentUri();
							String[] selectionArgs = {existingAppointment.getString("id")};
							// AppointmentQueryHandler receives the result and opens
							// MultipleAppointmentFragment for the first matching row.
							new AppointmentQueryHandler(activity, activity.getContentResolver())
									.startQuery(3, null, contentUri, null, "priridex_id=?", selectionArgs, null);
						}
					}
				} catch (JSONException | NullPointerException e) {
					LogUtils.logException(e);
				}
			}
			if (!existingAppointmentFound) {
				if (!TextUtils.isEmpty(verificationMessage)) {
					Toast.makeText(activity, verificationMessage, Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(activity, activity.getString(R.string.msg_appointment_not_booked),
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
