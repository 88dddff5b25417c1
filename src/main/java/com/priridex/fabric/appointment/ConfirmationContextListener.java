/*
 * Runs Hilt member injection once for an AppointmentConfirmationActivity when its context becomes
 * available. The injector comes from the InjectableCompatActivity's generated component.
 */
package com.priridex.fabric.appointment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ConfirmationContextListener implements OnContextAvailableListener {
    public final InjectableCompatActivity activity;

    public ConfirmationContextListener(InjectableCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableCompatActivity activity = this.activity;
        // The injected flag is set before injecting, so only the first callback injects.
        if (!activity.injected) {
            activity.injected = true;
            AppointmentConfirmationActivity_GeneratedInjector injector = (AppointmentConfirmationActivity_GeneratedInjector) activity.generatedComponent();

            // The cast requires the InjectableCompatActivity to be an
            // AppointmentConfirmationActivity.
            AppointmentConfirmationActivity activity1 = (AppointmentConfirmationActivity) activity;
            injector.injectAppointmentConfirmationActivity(activity1);
        }
    }
}
