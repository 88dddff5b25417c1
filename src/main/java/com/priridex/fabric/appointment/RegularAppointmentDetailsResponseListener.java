/*
 * Success listener for the appointment details request. It saves the response, redraws the view,
 * then either requests the appointment's CSAT status or stops the sync progress bar. The CSAT
 * request is made only when the stored country preference is India and the view model's status and
 * date-state fields hold the values checked below. Every other case stops the progress bar
 * directly. Pending actions and the check-in update run last on each path while the activity is
 * alive.
 */
package com.priridex.fabric.appointment;

import com.android.volley.plus.Response;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.entity.AppointmentObject;

public final class RegularAppointmentDetailsResponseListener implements Response.Listener {
  public final RegularAppointmentDetailsViewModel viewModel;

  public RegularAppointmentDetailsResponseListener(RegularAppointmentDetailsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onResponse(Object response) {
    AppointmentObject.Appointment appointment = (AppointmentObject.Appointment) response;
    RegularAppointmentDetailsViewModel viewModel = this.viewModel;
    if (CentralUtils.isActivityAlive(viewModel.fragment.getActivity())) {

      viewModel.saveAppointment(appointment);
      viewModel.updateViewState();
      AppointmentDetailsCallBack callback = viewModel.callback;
      callback.hideProgressDialog();

      if (viewModel.preferenceUtils
              .getStringPreference("selected_country_name")
              .equalsIgnoreCase("India")
          && viewModel.appointmentStatus == 101) {
        // && binds tighter than ||, so this reads (date state 112 and same-day state 122) or date
        // state 111.
        if (viewModel.appointmentDateState == 112 && viewModel.sameDayState == 122
            || viewModel.appointmentDateState == 111) {

          // The remote-config long is passed along with the ids and mobile, and the sync progress
          // bar is not stopped on this path.
          viewModel.callback.getAppointmentCsatStatus(
              viewModel.appointment.id,
              viewModel.appointment.practice_doctor_id,
              viewModel.appointment.patient.id,
              viewModel.appointment.patient.mobile,
              FirebaseRemoteConfig.getInstance()
                  .getLong("unified_csat_supported_version_droid"));
        } else {
          callback.setSyncProgressBar(false);
        }
      } else {
        callback.setSyncProgressBar(false);
      }
      viewModel.handlePendingActions(viewModel.bundle);
      viewModel.updateCheckInState(appointment, false);
    }
  }
}
