/*
 * Declares the entry point, installed in the fragment component, that injects an
 * ExistingAppointmentFragment; the parameter is the fragment to fill.
 */
package com.priridex.fabric.appointment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ExistingAppointmentFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public abstract interface ExistingAppointmentFragment_GeneratedInjector {
  public abstract void injectExistingAppointmentFragment(ExistingAppointmentFragment unused);
}
