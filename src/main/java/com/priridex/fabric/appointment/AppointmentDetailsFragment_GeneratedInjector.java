/*
 * Hilt entry point installed in the fragment component. Its single method injects
 * AppointmentDetailsFragment, which OriginatingElement links back to that class.
 */
package com.priridex.fabric.appointment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AppointmentDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppointmentDetailsFragment_GeneratedInjector {
  void injectAppointmentDetailsFragment(AppointmentDetailsFragment appointmentDetailsFragment);
}
