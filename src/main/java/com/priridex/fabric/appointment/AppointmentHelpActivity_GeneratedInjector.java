/*
 * Hilt entry point, installed in the activity component, through which that component fills the
 * injected fields of an AppointmentHelpActivity.
 */
package com.priridex.fabric.appointment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppointmentHelpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppointmentHelpActivity_GeneratedInjector {
  void injectAppointmentHelpActivity(AppointmentHelpActivity appointmentHelpActivity);
}
