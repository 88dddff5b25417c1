/*
 * Entry point installed in the fragment component; Hilt_OtpVerificationScreen casts its component
 * to this interface and calls injectOtpVerificationScreen to fill the screen's fields.
 */
package com.priridex.abdm.ui.create.mobile.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpVerificationScreen.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtpVerificationScreen_GeneratedInjector {
  void injectOtpVerificationScreen(OtpVerificationScreen otpVerificationScreen);
}
