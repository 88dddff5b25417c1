/*
 * Handles the dialog in MultipleAppointmentFragment. Id 418 only dismisses it. Id 663 turns the
 * flow into a reschedule of the fragment's appointment: the reschedule flags and id are written
 * into the arguments bundle, a new AppointmentActivity is started with them, and the current
 * activity slides out and finishes.
 */
package com.priridex.fabric.appointment;

import android.content.Intent;
import android.os.Bundle;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;

public final class MultipleAppointmentDialogListener
        implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {
	public final MultipleAppointmentFragment fragment;

	public MultipleAppointmentDialogListener(MultipleAppointmentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onDialogActionButtonClicked(int id, ConfirmationDialogFragment dialog) {
		if (id == 418) {
			dialog.dismiss();
		} else if (id == 663) {
			// reschedule the existing appointment instead of booking a new one
			Bundle bundle = fragment.arguments;
			// These keys go into the fragment's arguments object itself, not a copy, so they also
			// stay set on the fragment.
			bundle.putBoolean("is_appointment_reschedule", true);
			bundle.putString("reschedule_appointment_id", String.valueOf(fragment.appointment.id));
			bundle.putBoolean("initiateRecheduleAppointment", true);
			Intent intent = new Intent(fragment.getActivity(), AppointmentActivity.class);
			intent.putExtras(bundle);
			fragment.startActivityForResult(intent, 200);
			fragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			fragment.getActivity().finish();
		}
	}
}
