/*
 * Finishes the async lookup for an existing appointment. The token and cookie are ignored, so
 * every completed query is handled the same way.
 */
package com.priridex.fabric.appointment;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;

import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.entity.AppointmentObject;

/**
 * Shows the existing appointment, found by priridex_id, in MultipleAppointmentFragment when the
 * async query returns.
 */
public final class AppointmentQueryHandler extends AsyncQueryHandler {
	public final AppointmentActivity activity;

	public AppointmentQueryHandler(AppointmentActivity activity, ContentResolver cr) {
		super(cr);
		this.activity = activity;
	}

	@Override
	public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
		super.onQueryComplete(token, cookie, cursor);
		if (cursor != null) {
			// An empty cursor or a dead activity shows nothing, but the cursor is still closed
			// below.
			if (CentralUtils.isActivityAlive(activity) && cursor.getCount() > 0) {
				cursor.moveToFirst();
				AppointmentObject.Appointment currentAppt = AppointmentObject.Appointment
						.getAppointmentObjFromCursor(cursor);

				if (currentAppt != null) {
					// A copy of the activity's bundle is used, so adding the appointment keys
					// leaves the activity's own extras unchanged.
					Bundle extras = new Bundle(activity.bundle);
					extras.putParcelable("bundle_appointment", currentAppt);
					extras.putString("appointment_id", String.valueOf(currentAppt.id));
					MultipleAppointmentFragment.show(activity.getSupportFragmentManager(), extras);
				}
			}
			// The cursor passed in is closed here on every non-null path. The isClosed check
			// avoids closing it twice.
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}
	}
}
