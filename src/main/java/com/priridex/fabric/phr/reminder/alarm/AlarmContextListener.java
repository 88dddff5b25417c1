/*
 * Injects the alarm activity's dependencies once its context is available, using the activity's
 * injected flag so a repeated callback does not inject twice.
 */
package com.priridex.fabric.phr.reminder.alarm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AlarmContextListener implements OnContextAvailableListener {

    public final AlarmBaseActivity activity;

    public AlarmContextListener(AlarmBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The cast below requires this activity to be an AlarmActivity; any other subclass would
        // throw ClassCastException.
        if (!activity.injected) {
            activity.injected = true;
            ((AlarmActivity_GeneratedInjector) activity.generatedComponent()).injectAlarmActivity((AlarmActivity) activity);
        }
    }
}
