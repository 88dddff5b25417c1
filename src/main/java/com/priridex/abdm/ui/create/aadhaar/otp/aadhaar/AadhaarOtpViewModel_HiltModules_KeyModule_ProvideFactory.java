/*
 * Exposes the key string from AadhaarOtpViewModel_HiltModules.KeyModule as a Factory. create
 * always hands back the one shared instance in InstanceHolder, built when that holder class is
 * first loaded. get and provide both call KeyModule.provide and fail if it returns null.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.aadhaar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AadhaarOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static AadhaarOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AadhaarOtpViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AadhaarOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AadhaarOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
