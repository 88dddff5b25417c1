/*
 * Hilt entry point installed in the activity component. Its single method injects
 * AppointmentDetailsActivity, which OriginatingElement links back to that class.
 */
package com.priridex.fabric.appointment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AppointmentDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppointmentDetailsActivity_GeneratedInjector {
  void injectAppointmentDetailsActivity(AppointmentDetailsActivity appointmentDetailsActivity);
}
