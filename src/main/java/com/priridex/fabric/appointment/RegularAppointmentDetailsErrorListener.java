/*
 * Error listener for the appointment details request. While the activity is alive, it stops both
 * progress indicators, runs any pending actions from the view model's bundle, and updates the
 * check-in state with no appointment and the flag set to true.
 */
package com.priridex.fabric.appointment;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.core.utils.CentralUtils;

public final class RegularAppointmentDetailsErrorListener implements Response.ErrorListener {
  public final RegularAppointmentDetailsViewModel viewModel;

  public RegularAppointmentDetailsErrorListener(RegularAppointmentDetailsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    RegularAppointmentDetailsViewModel viewModel = this.viewModel;
    if (CentralUtils.isActivityAlive(viewModel.fragment.getActivity())) {
      AppointmentDetailsCallBack callback = viewModel.callback;
      callback.setSyncProgressBar(false);
      callback.hideProgressDialog();
      // Pending actions run even though the fetch failed, in the same order as on the success
      // path.
      viewModel.handlePendingActions(viewModel.bundle);
      viewModel.updateCheckInState(null, true);
    }
  }
}
