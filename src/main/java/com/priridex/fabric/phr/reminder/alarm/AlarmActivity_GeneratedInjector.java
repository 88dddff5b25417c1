package com.priridex.fabric.phr.reminder.alarm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Allows injecting into the given {@link AlarmActivity}; installed into the
 * {@link dagger.hilt.android.components.ActivityComponent}.
 */
@OriginatingElement(
    topLevelClass = AlarmActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AlarmActivity_GeneratedInjector {
  /**
   * Implemented by the activity's Hilt component; calling it injects AlarmActivity's fields.
   */
  void injectAlarmActivity(AlarmActivity alarmActivity);
}
