/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * AppointmentCancelConfirmationActivity gets its injection; its one method takes the activity
 * instance to inject.
 */
package com.priridex.fabric.appointment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppointmentCancelConfirmationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppointmentCancelConfirmationActivity_GeneratedInjector {
  void injectAppointmentCancelConfirmationActivity(AppointmentCancelConfirmationActivity appointmentCancelConfirmationActivity);
}
