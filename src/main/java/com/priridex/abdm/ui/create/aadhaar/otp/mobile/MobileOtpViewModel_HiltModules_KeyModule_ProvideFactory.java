/*
 * Supplies the MobileOtpViewModel key string through a single stateless factory. get and the
 * static provide both return the same constant, checked for null as a provides result. create
 * hands out one shared instance held in a nested class.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.mobile;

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
public final class MobileOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static MobileOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same holder instance, since the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail for a literal, but it keeps the provides contract that results
    // are non-null.
    return Preconditions.checkNotNullFromProvides("com.priridex.abdm.ui.create.aadhaar.otp.mobile.MobileOtpViewModel");
  }

  // The holder class delays creating INSTANCE until create first touches it.
  public static final class InstanceHolder {
    public static final MobileOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
