/*
 * Turns a click on any view it is attached to into a startAppSettingActivity call on the view
 * model's callback. The clicked view itself is ignored.
 */
package com.priridex.fabric.appointment;

import android.view.View;

public final class AppSettingsClickListener implements View.OnClickListener {
	public final RegularAppointmentDetailsViewModel viewModel;

	public AppSettingsClickListener(RegularAppointmentDetailsViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void onClick(View view) {
		viewModel.callback.startAppSettingActivity();
	}
}
