/*
 * Provides the AbhaIntermediateViewModel key string for Hilt's key set by delegating to
 * KeyModule.provide. The factory holds no state, so one shared instance serves every caller.
 */
package com.priridex.abdm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AbhaIntermediateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static AbhaIntermediateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder defers building the shared instance until create is first called, relying on
    // lazy class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AbhaIntermediateViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AbhaIntermediateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbhaIntermediateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
