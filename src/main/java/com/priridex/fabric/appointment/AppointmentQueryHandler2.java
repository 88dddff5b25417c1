/*
 * Completes the asynchronous content provider lookup for an appointment that already exists. The
 * first returned row is parsed into an Appointment, added with its id to a copy of the fragment's
 * arguments, and shown in MultipleAppointmentFragment.
 */
package com.priridex.fabric.appointment;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;

import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.entity.AppointmentObject;

/**
 * Opens MultipleAppointmentFragment for the first local row that matches the priridex_id query
 * started in BookAppointmentErrorListener. The token is not checked.
 */
public final class AppointmentQueryHandler2 extends AsyncQueryHandler {
    public final AppointmentFragment fragment;

    public AppointmentQueryHandler2(AppointmentFragment fragment, ContentResolver cr) {
        super(cr);
        this.fragment = fragment;
    }

    @Override
    public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        super.onQueryComplete(token, cookie, cursor);

        // A null cursor means there is nothing to show and nothing to close.
        if (cursor != null) {
            AppointmentFragment fragment = this.fragment;
            // When the activity is gone or no rows came back, nothing is shown, but the cursor is
            // still closed below.
            if (CentralUtils.isActivityAlive(fragment.getActivity()) && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Only the first row is read, so extra matches are ignored, and a null parse
                // result shows nothing.
                AppointmentObject.Appointment appointment = AppointmentObject.Appointment.getAppointmentObjFromCursor(cursor);
                if (appointment != null) {
                    Bundle bundle = new Bundle(fragment.getArguments());
                    bundle.putParcelable("bundle_appointment", appointment);
                    bundle.putString("appointment_id", String.valueOf(appointment.id));
                    MultipleAppointmentFragment.show(fragment.getActivity().getSupportFragmentManager(), bundle);
                }
            }
            // The handler closes the cursor on every non-null path once it is done with the row.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
    }
}
