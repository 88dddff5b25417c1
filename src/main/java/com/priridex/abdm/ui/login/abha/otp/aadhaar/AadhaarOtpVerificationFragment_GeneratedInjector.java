/*
 * Declares the entry point that the fragment component uses to inject an
 * AadhaarOtpVerificationFragment; Hilt_AadhaarOtpVerificationFragment casts its component to this
 * interface.
 */
package com.priridex.abdm.ui.login.abha.otp.aadhaar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AadhaarOtpVerificationFragment.class
)
public interface AadhaarOtpVerificationFragment_GeneratedInjector {
  /**
   * Called at most once per fragment instance, from onAttach, behind the injected flag.
   */
  void injectAadhaarOtpVerificationFragment(AadhaarOtpVerificationFragment aadhaarOtpVerificationFragment);
}
