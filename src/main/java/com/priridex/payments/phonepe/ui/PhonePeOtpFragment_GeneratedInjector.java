/*
 * Entry point installed in the FragmentComponent; Hilt_PhonePeOtpFragment casts its component to
 * this type in onAttach to inject the fragment.
 */
package com.priridex.payments.phonepe.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhonePeOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhonePeOtpFragment_GeneratedInjector {
  void injectPhonePeOtpFragment(PhonePeOtpFragment phonePeOtpFragment);
}
