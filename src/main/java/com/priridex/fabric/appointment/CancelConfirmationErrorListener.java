/*
 * Reports a failed cancellation to the fragment as unverified by calling onVerifyCompleted with
 * its current appointment and false.
 */
package com.priridex.fabric.appointment;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.core.utils.CentralUtils;

public final class CancelConfirmationErrorListener implements Response.ErrorListener {
	public final AppointmentCancelConfirmationFragment fragment;


	public CancelConfirmationErrorListener(AppointmentCancelConfirmationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// Returns early when the activity is gone or the fragment is detached, so no callback
		// reaches a fragment that can no longer update its UI.
		if (!CentralUtils.isActivityAlive(fragment.getActivity())
				|| fragment.isDetached()) {
			return;
		}
		// errors without a server response (e.g. timeouts) carry no body
		if (error.networkResponse != null) {
			new String(error.networkResponse.data);
		}
		fragment.onVerifyCompleted(fragment.appointment, false);
	}
}
