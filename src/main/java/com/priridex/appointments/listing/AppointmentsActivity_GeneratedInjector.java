/*
 * Declares the entry point that Hilt's activity component implements. ListingContextListener casts
 * the component to this interface to inject AppointmentsActivity.
 */
package com.priridex.appointments.listing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppointmentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppointmentsActivity_GeneratedInjector {
  void injectAppointmentsActivity(AppointmentsActivity appointmentsActivity);
}
