/*
 * Performs one-time dependency injection for the details activity: when a context becomes
 * available, the listener gets the injector from the activity's generated component and passes it
 * the activity, and the activity's injected flag makes any later callback do nothing.
 */
package com.priridex.fabric.appointment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AppointmentDetailsContextListener implements OnContextAvailableListener {

    public final InjectableAppCompatActivity activity;

    public AppointmentDetailsContextListener(InjectableAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            AppointmentDetailsActivity_GeneratedInjector injector =
                    (AppointmentDetailsActivity_GeneratedInjector) activity.generatedComponent();
            AppointmentDetailsActivity detailsActivity = (AppointmentDetailsActivity) activity;
            injector.injectAppointmentDetailsActivity(detailsActivity);
        }
    }
}
