/*
 * Dagger factory that provides the FindOrCreateAbhaViewModel key string for the HiltViewModelMap
 * key set. It holds no state, so create always hands back the same holder instance. get delegates
 * to provide, which returns the constant after a not-null check.
 */
package com.priridex.abdm.ui.login.abha.check_abha;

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
public final class FindOrCreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final String VIEW_MODEL_KEY = "com.priridex.abdm.ui.login.abha.check_abha.FindOrCreateAbhaViewModel";

  @Override
  public final String get() {
    return provide();
  }

  public static FindOrCreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FindOrCreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory.VIEW_MODEL_KEY);
  }

  // The holder class delays building the shared instance until create first touches it. The JVM's
  // class initialization guarantees it is built only once, even across threads.
  public static final class InstanceHolder {
    public static final FindOrCreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindOrCreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
