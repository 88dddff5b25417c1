/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_AadhaarOtpVerificationFragment casts its
 * component to this interface and calls the single method once to fill the fragment's injected
 * fields.
 */
package com.priridex.abdm.ui.create.abha_number.otp.aadhaar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = AadhaarOtpVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AadhaarOtpVerificationFragment_GeneratedInjector {
  void injectAadhaarOtpVerificationFragment(AadhaarOtpVerificationFragment aadhaarOtpVerificationFragment);
}
