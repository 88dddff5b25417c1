/*
 * Entry point installed in the fragment component; Hilt_RegistrationFragment casts its component
 * to this interface and calls injectRegistrationFragment to fill the fragment's fields.
 */
package com.priridex.abdm.ui.create.mobile.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegistrationFragment_GeneratedInjector {
  void injectRegistrationFragment(RegistrationFragment registrationFragment);
}
