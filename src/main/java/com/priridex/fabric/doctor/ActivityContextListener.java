/*
 * Injects a MyDoctorsActivity's dependencies once its context becomes available, using the
 * injector obtained from the activity's component.
 */
package com.priridex.fabric.doctor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final HiltInjectableActivity activity;

    public ActivityContextListener(HiltInjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The shared injected flag keeps a repeated callback from injecting the same activity
        // twice.
        if (!activity.injected) {
            activity.injected = true;
            ((MyDoctorsActivity_GeneratedInjector) activity.generatedComponent()).injectMyDoctorsActivity((MyDoctorsActivity) activity);
        }
    }
}
