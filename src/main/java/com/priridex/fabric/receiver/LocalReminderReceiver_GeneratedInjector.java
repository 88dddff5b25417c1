/*
 * An entry point installed in the singleton component whose one method injects a
 * LocalReminderReceiver; HiltBroadcastReceiver casts the component to this type to call it.
 */
package com.priridex.fabric.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocalReminderReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LocalReminderReceiver_GeneratedInjector {
  void injectLocalReminderReceiver(LocalReminderReceiver localReminderReceiver);
}
