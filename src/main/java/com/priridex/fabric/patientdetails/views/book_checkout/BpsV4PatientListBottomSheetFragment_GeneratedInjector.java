/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects the fields of a BpsV4PatientListBottomSheetFragment instance; it holds no state.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BpsV4PatientListBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BpsV4PatientListBottomSheetFragment_GeneratedInjector {
  void injectBpsV4PatientListBottomSheetFragment(
      BpsV4PatientListBottomSheetFragment bpsV4PatientListBottomSheetFragment);
}
