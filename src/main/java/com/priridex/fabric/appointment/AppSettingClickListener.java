/*
 * Click listener that forwards a tap to the view model's callback so the callback can open the app
 * settings screen.
 */
package com.priridex.fabric.appointment;

import android.view.View;

public final class AppSettingClickListener implements View.OnClickListener {
  public final RegularAppointmentDetailsViewModel viewModel;

  public AppSettingClickListener(RegularAppointmentDetailsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onClick(View v) {
    viewModel.callback.startAppSettingActivity();
  }
}
