/*
 * Declares the entry point, installed in the fragment component, whose method
 * Hilt_AadhaarOtpFragment calls on attach to inject an AadhaarOtpFragment.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.aadhaar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AadhaarOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AadhaarOtpFragment_GeneratedInjector {
  void injectAadhaarOtpFragment(AadhaarOtpFragment aadhaarOtpFragment);
}
