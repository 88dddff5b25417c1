/*
 * Dagger factory for the string that KeyModule contributes to the view model key set; get and
 * provide both call KeyModule.provide and pass the result through checkNotNullFromProvides, which
 * throws if the provides method returns null.
 */
package com.priridex.abdm.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CountdownTimerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountdownTimerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountdownTimerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Single factory instance, created on first use, that every create call returns.
   */
  public static final class InstanceHolder {
    public static final CountdownTimerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountdownTimerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
