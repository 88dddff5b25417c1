/*
 * Injects Hilt dependencies into an AppointmentCancelConfirmationActivity on its first
 * context-available callback. It uses the generated component of HiltCancelConfirmationActivity,
 * which registers this listener in its constructor.
 */
package com.priridex.fabric.appointment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CancelConfirmationContextListener implements OnContextAvailableListener {
    public final HiltCancelConfirmationActivity activity;

    public CancelConfirmationContextListener(HiltCancelConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltCancelConfirmationActivity activity = this.activity;
        // The injected flag is set first, so any further callback for the same activity does
        // nothing.
        if (!activity.injected) {
            activity.injected = true;
            AppointmentCancelConfirmationActivity_GeneratedInjector injector = (AppointmentCancelConfirmationActivity_GeneratedInjector) activity.generatedComponent();

            // The downcast assumes the concrete activity is an
            // AppointmentCancelConfirmationActivity.
            AppointmentCancelConfirmationActivity activity1 = (AppointmentCancelConfirmationActivity) activity;
            injector.injectAppointmentCancelConfirmationActivity(activity1);
        }
    }
}
