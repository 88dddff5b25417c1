/*
 * Hilt entry point that injects AppointmentActivity. It is installed in the activity component and
 * linked back to that class through OriginatingElement.
 */
package com.priridex.fabric.appointment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = AppointmentActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AppointmentActivity_GeneratedInjector {
   void injectAppointmentActivity(AppointmentActivity appointmentActivity);
}
