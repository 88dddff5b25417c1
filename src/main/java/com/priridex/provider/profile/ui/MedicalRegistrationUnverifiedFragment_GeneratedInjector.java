/*
 * Hilt entry point installed in FragmentComponent. Hilt_MedicalRegistrationUnverifiedFragment
 * casts its component to this interface and calls the method on first attach.
 */
package com.priridex.provider.profile.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MedicalRegistrationUnverifiedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MedicalRegistrationUnverifiedFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component.
   */
  void injectMedicalRegistrationUnverifiedFragment(
      MedicalRegistrationUnverifiedFragment medicalRegistrationUnverifiedFragment);
}
