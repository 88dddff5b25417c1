/*
 * Reacts to the buttons of the cancel-appointment confirmation dialog shown from
 * AppointmentHistoryFragment. Action 663 puts a CancelAppointmentFragment for the stored
 * appointment into verify_container, with the history fragment as its message handler. Action 418
 * only closes the dialog, and any other action id leaves it open.
 */
package com.priridex.fabric.appointment;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.AppointmentObject;

public final class CancelAppointmentDialogListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    public final AppointmentHistoryFragment historyFragment;
    public final AppointmentObject.Appointment appointment;

    public CancelAppointmentDialogListener(AppointmentHistoryFragment historyFragment, AppointmentObject.Appointment appointment) {
        this.historyFragment = historyFragment;
        this.appointment = appointment;
    }

    @Override
    public final void onDialogActionButtonClicked(int actionID, ConfirmationDialogFragment fragment) {
        AppointmentHistoryFragment historyFragment = this.historyFragment;

        switch (actionID) {
            case 663: {
                // The dialog is dismissed after this block, so it closes even when the activity is
                // gone and no cancel screen opens.
                if (CentralUtils.isActivityAlive(historyFragment.getActivity())) {
                    Bundle cancelFragmentArgs = new Bundle();
                    AppointmentObject.Appointment appointment = this.appointment;
                    cancelFragmentArgs.putParcelable("bundle_appointment", appointment);
                    cancelFragmentArgs.putString("appointment_id", String.valueOf(appointment.id));
                    // Records My Appointments as the action medium handed to the cancel screen.
                    cancelFragmentArgs.putString("bundle_pel_book_action_medium", "My Appointments");
                    try {
                        CancelAppointmentFragment cancelAppointmentFragment = CancelAppointmentFragment.newInstance(cancelFragmentArgs);
                        // The history fragment is set as the cancel screen's message handler
                        // before the transaction commits.
                        cancelAppointmentFragment.setMessageHandler(historyFragment);
                        FragmentTransaction transaction = historyFragment.getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.verify_container, cancelAppointmentFragment, "Cancel Appointment");
                        transaction.commit();
                    } catch (IllegalStateException e) {
                        LogUtils.logException(e);
                    }
                }

                fragment.dismiss();
            }
            break;

            case 418: {
                fragment.dismiss();
            }
            break;
        }
    }
}
