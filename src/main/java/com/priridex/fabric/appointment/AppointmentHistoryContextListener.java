/*
 * Injects HiltAppointmentHistoryActivity's dependencies when its context first becomes available.
 * The activity's injected flag is set before injecting, so later context callbacks skip the
 * injection and it happens at most once.
 */
package com.priridex.fabric.appointment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AppointmentHistoryContextListener implements OnContextAvailableListener {
	public final HiltAppointmentHistoryActivity activity;

	public AppointmentHistoryContextListener(HiltAppointmentHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
			activity.injected = true;
			((AppointmentHistoryActivity_GeneratedInjector) activity.generatedComponent())
					.injectAppointmentHistoryActivity((AppointmentHistoryActivity) activity);
		}
	}
}
