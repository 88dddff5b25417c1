/*
 * Hilt entry point installed in the activity component, through which Hilt injects the members of
 * a MyReminderActivity instance.
 */
package com.priridex.fabric.phr.reminder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = MyReminderActivity.class
)
@GeneratedEntryPoint
public interface MyReminderActivity_GeneratedInjector {
  void injectMyReminderActivity(MyReminderActivity myReminderActivity);
}
