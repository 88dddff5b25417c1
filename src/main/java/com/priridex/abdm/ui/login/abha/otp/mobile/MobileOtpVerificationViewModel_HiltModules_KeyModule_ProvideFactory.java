/*
 * Supplies the view model's key string to the graph as a Factory. get and provide both delegate to
 * KeyModule.provide, and create hands back one shared stateless instance.
 */
package com.priridex.abdm.ui.login.abha.otp.mobile;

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
public final class MobileOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static MobileOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on first access, which gives a lazy singleton with no
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so only a non-null key reaches the set.
    return Preconditions.checkNotNullFromProvides(MobileOtpVerificationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final MobileOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
