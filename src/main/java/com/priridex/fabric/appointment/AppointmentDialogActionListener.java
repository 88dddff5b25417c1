/*
 * Handles the confirmation dialog buttons for AppointmentFragment. Id 663 dismisses the dialog and
 * submits the booking, id 418 finishes the hosting activity, and any other id does nothing.
 */
package com.priridex.fabric.appointment;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;

public final class AppointmentDialogActionListener
        implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {
	public final AppointmentFragment fragment;

	public AppointmentDialogActionListener(AppointmentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onDialogActionButtonClicked(int id, ConfirmationDialogFragment dialog) {
		if (id == 663) {
			dialog.dismiss();
			fragment.submitBooking();
		} else if (id == 418) {
			fragment.getActivity().finish();
		}
	}
}
