/*
 * Declares the entry point that Hilt's activity component implements. DetailContextListener casts
 * the activity's component to this interface and calls its single method to inject
 * AppointmentsDetailActivity.
 */
package com.priridex.appointments.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppointmentsDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppointmentsDetailActivity_GeneratedInjector {
  void injectAppointmentsDetailActivity(
      AppointmentsDetailActivity appointmentsDetailActivity);
}
