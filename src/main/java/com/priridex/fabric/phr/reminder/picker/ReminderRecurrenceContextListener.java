/*
 * Injects the recurrence activity's dependencies when its context becomes available. It casts the
 * activity's component to ReminderRecurrenceActivity_GeneratedInjector and passes it the activity,
 * cast to ReminderRecurrenceActivity.
 */
package com.priridex.fabric.phr.reminder.picker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A {@link OnContextAvailableListener} attached to {@link com.priridex.fabric.phr.reminder.picker.ReminderRecurrenceBaseActivity}
 * that injects it once, when its context becomes available.
 */
public final class ReminderRecurrenceContextListener implements OnContextAvailableListener {
    public final ReminderRecurrenceBaseActivity activity;

    public ReminderRecurrenceContextListener(ReminderRecurrenceBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeat callback on the same instance skips
        // injection.
        if (!activity.injected) {
            activity.injected = true;
            ((ReminderRecurrenceActivity_GeneratedInjector) activity.generatedComponent()).injectReminderRecurrenceActivity((ReminderRecurrenceActivity) activity);
        }
    }
}
