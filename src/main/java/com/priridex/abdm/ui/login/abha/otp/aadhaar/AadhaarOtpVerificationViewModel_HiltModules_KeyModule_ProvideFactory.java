/*
 * Supplies the view model's key string to the graph as a Factory. get and provide both delegate to
 * KeyModule.provide, and create hands back one shared stateless instance.
 */
package com.priridex.abdm.ui.login.abha.otp.aadhaar;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AadhaarOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static AadhaarOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on first use, so the singleton is created lazily with no
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null never enters the key set.
    return Preconditions.checkNotNullFromProvides(AadhaarOtpVerificationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AadhaarOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AadhaarOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
