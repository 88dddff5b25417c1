/*
 * Dagger Hilt entry point installed in the fragment component; its method injects the dependencies
 * into a ClinicMapFragment instance.
 */
package com.priridex.fabric.doctor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClinicMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClinicMapFragment_GeneratedInjector {
  void injectClinicMapFragment(ClinicMapFragment clinicMapFragment);
}
