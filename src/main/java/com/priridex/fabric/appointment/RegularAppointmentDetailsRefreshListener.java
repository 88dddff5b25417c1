/*
 * Refresh listener for appointment details that acts only on a cancellation. While the activity is
 * alive, a non-null response with status CANCELLED is saved and the view state redrawn. The
 * progress dialog is hidden whatever the response.
 */
package com.priridex.fabric.appointment;

import com.android.volley.plus.Response;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.entity.AppointmentObject;

public final class RegularAppointmentDetailsRefreshListener implements Response.Listener {
  public final RegularAppointmentDetailsViewModel viewModel;

  public RegularAppointmentDetailsRefreshListener(RegularAppointmentDetailsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onResponse(Object response) {
    AppointmentObject.Appointment appointment = (AppointmentObject.Appointment) response;
    RegularAppointmentDetailsViewModel viewModel = this.viewModel;
    if (CentralUtils.isActivityAlive(viewModel.fragment.getActivity())) {
      if (appointment != null) {
        // Any other status leaves the stored appointment as it was. The status must be non-null
        // here.
        if (appointment.status.equalsIgnoreCase("CANCELLED")) {
          viewModel.saveAppointment(appointment);
          viewModel.updateViewState();
        }
      }
      viewModel.callback.hideProgressDialog();
    }
  }
}
