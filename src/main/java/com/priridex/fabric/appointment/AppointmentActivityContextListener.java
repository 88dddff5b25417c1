/*
 * Performs Hilt member injection for an AppointmentActivity the first time its context becomes
 * available. HiltAppointmentActivity registers this listener in its constructor, and the
 * activity's injected flag makes later callbacks do nothing.
 */
package com.priridex.fabric.appointment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AppointmentActivityContextListener implements OnContextAvailableListener {
    public final HiltAppointmentActivity activity;

    public AppointmentActivityContextListener(HiltAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltAppointmentActivity activity = this.activity;
        // The flag is set before injecting, so any later context callback for the same activity
        // skips injection.
        if (!activity.injected) {
            activity.injected = true;
            AppointmentActivity_GeneratedInjector injector = (AppointmentActivity_GeneratedInjector) activity.generatedComponent();

            AppointmentActivity activity1 = (AppointmentActivity) activity;
            injector.injectAppointmentActivity(activity1);
        }
    }
}
