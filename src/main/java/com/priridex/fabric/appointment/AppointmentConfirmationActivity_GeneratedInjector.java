/*
 * Hilt entry point installed in the activity component. Its single method injects
 * AppointmentConfirmationActivity, which OriginatingElement links back to that class.
 */
package com.priridex.fabric.appointment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AppointmentConfirmationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppointmentConfirmationActivity_GeneratedInjector {
  void injectAppointmentConfirmationActivity(
      AppointmentConfirmationActivity appointmentConfirmationActivity);
}
