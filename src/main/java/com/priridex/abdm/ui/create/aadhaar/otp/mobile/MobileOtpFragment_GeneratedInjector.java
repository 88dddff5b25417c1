/*
 * Entry point that the fragment component implements, so the base fragment can cast the component
 * to it and inject the fragment.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.mobile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileOtpFragment_GeneratedInjector {
  /**
   * Fills the fragment's injectable fields from the fragment component.
   */
  void injectMobileOtpFragment(MobileOtpFragment mobileOtpFragment);
}
