/*
 * Error listener for a reschedule request that shows a toast and, when the server reports the
 * appointment cancelled, opens that appointment. It dismisses the progress dialog, then reads a
 * message and appointment status from a reschedule_error object in the error body. If the status
 * is CANCELLED, it loads the stored appointment by id and navigates to it. JSON and null errors
 * are logged, and the generic message is shown unless one was already read.
 */
package com.priridex.fabric.appointment;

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

public final class RescheduleErrorListener implements Response.ErrorListener {
  public final AppointmentFragment fragment;
  public final String appointmentId;

  public RescheduleErrorListener(AppointmentFragment fragment, String appointmentId) {
    this.fragment = fragment;
    this.appointmentId = appointmentId;
  }

  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    String appointmentId = this.appointmentId;
    AppointmentFragment fragment = this.fragment;

    if (CentralUtils.isActivityAlive(fragment.getActivity())) {
      fragment.dismissDialog(fragment.mProgressDialog);
      String message = null;
      if (volleyError != null) {

        try {
          // A null networkResponse or body throws NullPointerException here, which the catch logs,
          // leaving message null.
          JSONObject errorObject = new JSONObject(new String(volleyError.networkResponse.data));
          if (errorObject.has("reschedule_error")) {
            JSONObject rescheduleError = errorObject.getJSONObject("reschedule_error");
            if (rescheduleError.has("message")) {
              message = rescheduleError.getString("message");
            }
            if (rescheduleError.has("appointment_status")) {
              String appointmentStatus = rescheduleError.getString("appointment_status");

              if (appointmentStatus.equalsIgnoreCase("CANCELLED")) {
                if (!TextUtils.isEmpty(appointmentId)) {
                  int parsedId = Integer.parseInt(appointmentId);

                  // The parsed id only gates the lookup, which still uses the string. An id of 0
                  // or below, e.g. "0", skips navigation.
                  if (parsedId > 0) {
                    AppointmentObject.Appointment appointment =
                        AppointmentObject.Appointment.getAppointmentFromId(
                                fragment.getContext(), appointmentId).appointment;

                    if (appointment != null) {
                      // A stored copy not yet cancelled takes the server's status before
                      // navigation.
                      if (!appointment.status.equalsIgnoreCase("CANCELLED")) {
                        appointment.status = appointmentStatus;
                      }
                      // The toast below is still shown after navigating.
                      fragment.navigateToAppointment(appointment);
                    }
                  }
                }
              }
            }
          }
        } catch (JSONException | NullPointerException e) {
          // A message read before a later failure is kept and still shown.
          LogUtils.logException(e);
        }
      }

      // The server's message wins; an empty or missing one falls back to the generic text.
      if (!TextUtils.isEmpty(message)) {
        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(
                fragment.getContext(), fragment.getString(R.string.msg_appointment_not_reschedule), Toast.LENGTH_SHORT)
            .show();
      }
    }
  }
}
