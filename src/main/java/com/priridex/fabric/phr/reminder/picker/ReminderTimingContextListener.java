/*
 * Injects the timing activity's dependencies when its context becomes available. It casts the
 * activity's component to ReminderTimingActivity_GeneratedInjector and passes it the activity,
 * cast to ReminderTimingActivity.
 */
package com.priridex.fabric.phr.reminder.picker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A {@link OnContextAvailableListener} attached to {@link com.priridex.fabric.phr.reminder.picker.ReminderTimingBaseActivity}
 * that injects it once, when its context becomes available.
 */
public final class ReminderTimingContextListener implements OnContextAvailableListener {
    public final ReminderTimingBaseActivity activity;

    public ReminderTimingContextListener(ReminderTimingBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeat callback on the same instance skips
        // injection.
        if (!activity.injected) {
            activity.injected = true;
            ((ReminderTimingActivity_GeneratedInjector) activity.generatedComponent()).injectReminderTimingActivity((ReminderTimingActivity) activity);
        }
    }
}
