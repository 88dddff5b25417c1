/*
 * Supplies the MobileLandingViewModel key string as a factory. get and provide both return
 * KeyModule.provide's string after checkNotNullFromProvides rejects a null. create hands out the
 * one stateless instance held in InstanceHolder.
 */
package com.priridex.abdm.ui.create.mobile.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobileLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MobileLandingViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class builds INSTANCE only when create first touches it, and JVM class
  // initialization makes that construction happen once.
  public static final class InstanceHolder {
    public static final MobileLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
