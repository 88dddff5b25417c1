/*
 * Declares the entry point that the fragment component uses to inject a
 * MobileOtpVerificationFragment; Hilt_MobileOtpVerificationFragment casts its component to this
 * interface.
 */
package com.priridex.abdm.ui.login.abha.otp.mobile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MobileOtpVerificationFragment.class
)
public interface MobileOtpVerificationFragment_GeneratedInjector {
  /**
   * Invoked at most once per instance, from onAttach, behind the injected flag.
   */
  void injectMobileOtpVerificationFragment(MobileOtpVerificationFragment mobileOtpVerificationFragment);
}
