/*
 * Exposes KeyModule's key string as a Factory. A single shared instance sits in the holder class,
 * which the JVM loads on the first create() call, and both get() and provide() return the string
 * from the module.
 */
package com.priridex.abdm.ui.create.abha_number.otp.aadhaar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AadhaarOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AadhaarOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails immediately if the module returns null, rather than letting a null key reach the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AadhaarOtpVerificationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AadhaarOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AadhaarOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
