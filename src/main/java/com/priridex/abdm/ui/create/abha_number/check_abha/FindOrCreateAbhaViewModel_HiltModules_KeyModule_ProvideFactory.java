/*
 * Exposes KeyModule's view model key string as a Dagger factory. The class holds no state, so
 * create returns one shared instance. provide passes the module's result through a null check that
 * fails on a null.
 */
package com.priridex.abdm.ui.create.abha_number.check_abha;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FindOrCreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static FindOrCreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FindOrCreateAbhaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder class delays building the shared instance until create first touches INSTANCE,
   * relying on the language's lazy class initialisation.
   */
  public static final class InstanceHolder {
    public static final FindOrCreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindOrCreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
