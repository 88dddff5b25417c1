/*
 * After an async update completes, notifies observers of the MyDoctor content URI, with
 * syncToNetwork set to true. This happens only while the activity is alive; otherwise both the
 * base callback and the notification are skipped.
 */
package com.priridex.fabric.appointment;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.entity.MyDoctors;

public final class AppointmentUpdateQueryHandler extends AsyncQueryHandler {
	public final AppointmentActivity activity;

	public AppointmentUpdateQueryHandler(AppointmentActivity activity, ContentResolver cr) {
		super(cr);
		this.activity = activity;
	}

	@Override
	public final void onUpdateComplete(int token, Object cookie, int result) {
		if (CentralUtils.isActivityAlive(activity)) {
			super.onUpdateComplete(token, cookie, result);
			final ContentResolver cr = activity.getContentResolver();
			cr.notifyChange(MyDoctors.MyDoctor.CONTENT_URI, null, true);
		}
	}
}
