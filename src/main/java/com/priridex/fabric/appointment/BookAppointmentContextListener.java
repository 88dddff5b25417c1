/*
 * Injects HiltBookAppointmentActivity's dependencies when its context first becomes available. The
 * activity's injected flag is set before injecting, so any later context callback skips the
 * injection.
 */
package com.priridex.fabric.appointment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BookAppointmentContextListener implements OnContextAvailableListener {
	public final HiltBookAppointmentActivity activity;

	public BookAppointmentContextListener(HiltBookAppointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
			activity.injected = true;
			((BookAppointmentActivity_GeneratedInjector) activity.generatedComponent())
					.injectBookAppointmentActivity((BookAppointmentActivity) activity);
		}
	}
}
