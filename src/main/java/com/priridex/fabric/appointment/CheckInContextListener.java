/*
 * Injects Hilt_CheckInActivity's dependencies when its context first becomes available. Setting
 * the injected flag first means repeated context callbacks inject at most once.
 */
package com.priridex.fabric.appointment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CheckInContextListener implements OnContextAvailableListener {
	public final Hilt_CheckInActivity activity;

	public CheckInContextListener(Hilt_CheckInActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
			activity.injected = true;
			((CheckInActivity_GeneratedInjector) activity.generatedComponent())
					.injectCheckInActivity((CheckInActivity) activity);
		}
	}
}
