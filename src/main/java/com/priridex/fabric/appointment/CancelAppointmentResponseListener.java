/*
 * Success listener for the cancel-appointment request that chooses between finishing the
 * cancellation and asking for verification. The response is stored as tokenAppointment. An
 * appointment carrying both a token and a mobile number opens the verify container and starts the
 * verification activity. One lacking either counts as done only when its status is CANCELLED;
 * anything else, including a null response, reports a generic failure.
 */
package com.priridex.fabric.appointment;

import android.text.TextUtils;

import com.android.volley.plus.Response;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.entity.AppointmentObject;

public final class CancelAppointmentResponseListener implements Response.Listener {
  public final CancelAppointmentFragment fragment;

  public CancelAppointmentResponseListener(CancelAppointmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(Object response) {
    AppointmentObject.Appointment appointment = (AppointmentObject.Appointment) response;
    CancelAppointmentFragment fragment = this.fragment;
    if (CentralUtils.isActivityAlive(fragment.getActivity()) && !fragment.isDetached()) {
      fragment.tokenAppointment = appointment;
      if (appointment != null) {
        if (TextUtils.isEmpty(appointment.appointment_token)
            || TextUtils.isEmpty(appointment.mobile)) {
          // Case-insensitive, so "cancelled" also counts. The status must be non-null here.
          if (appointment.status.equalsIgnoreCase("CANCELLED")) {
            fragment.appointment = appointment;
            fragment.handleVerificationCompletion(appointment);
          } else if (fragment.messageHandler != null) {
            fragment.messageHandler.onCancelFail(fragment.getString(R.string.something_wrong_label));
          }
        } else {
          CancelAppointmentFragment.CancelStatusMessageHandler handler = fragment.messageHandler;
          if (handler != null) {
            handler.toggleVerifyContainer(true);
          }
          // Token and mobile are checked again on tokenAppointment after the activity check.
          // Verification starts only if the activity is alive and both values are still non-empty.
          if (CentralUtils.isActivityAlive(fragment.getActivity())) {
            appointment = fragment.tokenAppointment;
            if (appointment != null) {
              if (!TextUtils.isEmpty(appointment.appointment_token)) {
                if (!TextUtils.isEmpty(fragment.tokenAppointment.mobile)) {
                  fragment.startVerificationActivity();
                }
              }
            }
          }
        }
      } else if (fragment.messageHandler != null) {
        fragment.messageHandler.onCancelFail(fragment.getString(R.string.something_wrong_label));
      }
    }
  }
}
