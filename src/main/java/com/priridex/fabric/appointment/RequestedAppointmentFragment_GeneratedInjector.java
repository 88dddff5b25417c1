/*
 * Hilt_RequestedAppointmentFragment casts its fragment component to this interface and calls the
 * method to fill the fragment's injected fields.
 */
package com.priridex.fabric.appointment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestedAppointmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestedAppointmentFragment_GeneratedInjector {
  void injectRequestedAppointmentFragment(RequestedAppointmentFragment requestedAppointmentFragment);
}
