/*
 * Hilt entry point installed in the activity component; its single method injects the dependencies
 * of a ReminderRecurrenceActivity instance.
 */
package com.priridex.fabric.phr.reminder.picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ReminderRecurrenceActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ReminderRecurrenceActivity_GeneratedInjector {
    void injectReminderRecurrenceActivity(ReminderRecurrenceActivity reminderRecurrenceActivity);
}
