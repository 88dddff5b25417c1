/*
 * Hilt-generated entry point, installed in ServiceComponent, through which Hilt injects
 * AppointmentsTaskHandler's fields when the service is created.
 */
package com.priridex.fabric.backgroundtasks.taskhandlers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = AppointmentsTaskHandler.class
)
public interface AppointmentsTaskHandler_GeneratedInjector {
  void injectAppointmentsTaskHandler(AppointmentsTaskHandler appointmentsTaskHandler);
}
