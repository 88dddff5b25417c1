/*
 * Injects AppointmentHelpActivity when its context becomes available. It uses the activity's
 * injected flag so injection runs once.
 */
package com.priridex.fabric.appointment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_AppointmentHelpContextListener implements OnContextAvailableListener
{
    public final Hilt_AppointmentHelpActivity activity;

    public Hilt_AppointmentHelpContextListener(Hilt_AppointmentHelpActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_AppointmentHelpActivity hiltActivity = this.activity;

        // The flag is set before injecting, so a repeated callback skips the injection.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((AppointmentHelpActivity_GeneratedInjector) hiltActivity.generatedComponent()).injectAppointmentHelpActivity((AppointmentHelpActivity) hiltActivity);
        }
    }
}
