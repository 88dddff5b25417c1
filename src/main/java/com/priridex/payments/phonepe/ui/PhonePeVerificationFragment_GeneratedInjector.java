/*
 * Entry point installed in the FragmentComponent; Hilt_PhonePeVerificationFragment casts its
 * component to this type during onAttach to inject PhonePeVerificationFragment.
 */
package com.priridex.payments.phonepe.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhonePeVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhonePeVerificationFragment_GeneratedInjector {
  void injectPhonePeVerificationFragment(PhonePeVerificationFragment phonePeVerificationFragment);
}
