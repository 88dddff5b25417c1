/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects the fields of a BpsV4AppointmentVerificationFragment instance; it holds no state.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BpsV4AppointmentVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BpsV4AppointmentVerificationFragment_GeneratedInjector {
  void injectBpsV4AppointmentVerificationFragment(
      BpsV4AppointmentVerificationFragment bpsV4AppointmentVerificationFragment);
}
