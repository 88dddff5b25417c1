/*
 * Hilt entry point installed in the activity component, declaring the method through which Hilt
 * injects dependencies into ReminderTimingActivity instances.
 */
package com.priridex.fabric.phr.reminder.picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ReminderTimingActivity.class
)
@GeneratedEntryPoint
public interface ReminderTimingActivity_GeneratedInjector {
  void injectReminderTimingActivity(ReminderTimingActivity reminderTimingActivity);
}
