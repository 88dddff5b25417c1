package com.priridex.fabric.phr.reminder.scheduler;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the service component that injects fields into ReminderSchedulerService.
 */
@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = ReminderSchedulerService.class
)
public interface ReminderSchedulerService_GeneratedInjector {
   void injectReminderSchedulerService(ReminderSchedulerService reminderSchedulerService);
}
