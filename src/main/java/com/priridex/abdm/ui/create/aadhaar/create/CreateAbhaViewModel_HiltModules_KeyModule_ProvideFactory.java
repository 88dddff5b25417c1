/*
 * Supplies KeyModule's key string as a Factory<String>. get and provide both delegate to
 * KeyModule.provide. create hands out one shared instance, because the factory holds no state.
 */
package com.priridex.abdm.ui.create.aadhaar.create;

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
public final class CreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static CreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(CreateAbhaViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class builds INSTANCE on the first call to create. JVM class initialization runs it
  // only once.
  public static final class InstanceHolder {
    public static final CreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
