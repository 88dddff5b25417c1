/*
 * Supplies the ConsentViewModel key string for the Hilt key set: get() delegates to provide(),
 * which calls KeyModule.provide and throws if that returns null.
 */
package com.priridex.abdm.ui.create.aadhaar.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static ConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConsentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single shared factory is created the first time this holder class is accessed, so create()
   * always returns the same object.
   */
  public static final class InstanceHolder {
    public static final ConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
