/*
 * Entry point in FragmentComponent. Hilt_OtpVerificationFragment casts its component to this type,
 * so one call fills the fragment's injected fields.
 */
package com.priridex.abdm.ui.create.abha_number.otp.mobile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtpVerificationFragment_GeneratedInjector {
  void injectOtpVerificationFragment(OtpVerificationFragment otpVerificationFragment);
}
