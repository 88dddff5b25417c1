/*
 * Supplies the MobileLandingViewModel key string for Hilt's key set through a stateless factory
 * that shares one instance.
 */
package com.priridex.abdm.ui.login.mobile.landing;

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
public final class MobileLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static MobileLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, since a null key is not allowed for this binding.
    return Preconditions.checkNotNullFromProvides(MobileLandingViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers building INSTANCE until create first loads this class, relying on Java's
  // lazy, thread-safe class initialization.
  public static final class InstanceHolder {
    public static final MobileLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
