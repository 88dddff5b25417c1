package com.priridex.fabric.phr.reminder.scheduler;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the singleton component that injects fields into TimeOnChangeReceiver.
 */
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = TimeOnChangeReceiver.class
)
public interface TimeOnChangeReceiver_GeneratedInjector {
   void injectTimeOnChangeReceiver(TimeOnChangeReceiver timeOnChangeReceiver);
}
