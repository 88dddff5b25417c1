/*
 * Error listener for the cancel-appointment request that reports a failure through the fragment's
 * message handler. It acts only while the activity is alive, the fragment is attached and the
 * handler exists. A 404 status gets the appointment-not-found text. Any other status, or no
 * network response at all such as on a timeout, gets the generic error text.
 */
package com.priridex.fabric.appointment;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;

public final class CancelAppointmentErrorListener implements Response.ErrorListener {
  public final CancelAppointmentFragment fragment;

  public CancelAppointmentErrorListener(CancelAppointmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    CancelAppointmentFragment fragment = this.fragment;

    if (CentralUtils.isActivityAlive(fragment.getActivity())
        && !fragment.isDetached()
        && fragment.messageHandler != null) {
      NetworkResponse networkResponse = volleyError.networkResponse;
      if (networkResponse == null || networkResponse.statusCode != 404) {
        fragment.messageHandler.onCancelFail(fragment.getString(R.string.something_wrong_label));
      } else {
        fragment.messageHandler.onCancelFail(
            fragment.getString(R.string.appointment_not_found_label));
      }
    }
  }
}
