/*
 * Handles the reschedule confirmation dialog from AppointmentHistoryFragment. The stored
 * AppointmentItem is converted to an Appointment, and on action 663 it is packed with the search
 * doctor, reschedule flags and plus data to start BookAppointmentActivity. Whatever the action,
 * the dialog is dismissed afterwards.
 */
package com.priridex.fabric.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.priridex.book.FindAndBookPelAnalytics;
import com.priridex.fabric.core.interfaces.plus.PlusViewData;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.phr.model.AppointmentItem;

public final class RescheduleDialogListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    public final AppointmentHistoryFragment fragment;
    public final AppointmentItem item;

    public RescheduleDialogListener(AppointmentHistoryFragment fragment, AppointmentItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onDialogActionButtonClicked(int actionID, ConfirmationDialogFragment dialog) {
        Fragment fragment = this.fragment;
        AppointmentItem item = this.item;

        // The conversion happens before the switch, so it runs even when the action is not 663.
        AppointmentObject.Appointment appointment = AppointmentHistoryFragment.toAppointmentObject(item);

        switch (actionID) {
            case 663: {
                // An id of 0, or a doctor with no name, skips the booking screen, and the dialog
                // is still dismissed below.
                if (appointment.id == 0) {
                    break;
                }

                if (appointment.doctor == null || TextUtils.isEmpty(appointment.doctor.name)) {
                    break;
                }

                Bundle bundle = new Bundle();
                bundle.putParcelable("bundle_appointment", appointment);
                bundle.putString("appointment_id", String.valueOf(appointment.id));
                bundle.putParcelable("bundle_doctor", AppointmentHistoryFragment.toSearchDoctor(item));
                bundle.putBoolean("is_appointment_reschedule", true);
                // The same id is stored as both appointment_id and reschedule_appointment_id.
                bundle.putString("reschedule_appointment_id", String.valueOf(appointment.id));
                bundle.putString("bundle_pel_book_action_medium", FindAndBookPelAnalytics.getPelActionMedium(fragment.getArguments(), "My Appointments"));
                // program and transactionDetails must be non-null here. The amount is cast to int,
                // so a fractional amount such as 499.75 would become 499.
                bundle.putParcelable("bundle_plus_data", new PlusViewData(appointment.program.plusStatus,
                        new PlusViewData.PlusCashBackData(appointment.program.plusCashBackStatus, Integer.valueOf((int) appointment.transactionDetails.amount)),
                        null,
                        null));
                Intent intent = new Intent(fragment.getActivity(), BookAppointmentActivity.class);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
            }
            break;
        }

        dialog.dismiss();
    }
}
