/*
 * Hilt entry point in the activity component through which a BookAppointmentActivity receives its
 * injected fields.
 */
package com.priridex.fabric.appointment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BookAppointmentActivity.class)
@GeneratedEntryPoint
public interface BookAppointmentActivity_GeneratedInjector {
  void injectBookAppointmentActivity(BookAppointmentActivity activity);
}
