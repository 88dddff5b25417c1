/*
 * Supplies the FindAbhaViewModel key string as a factory. get and provide both delegate to
 * KeyModule.provide, and checkNotNullFromProvides rejects a null result. The factory holds no
 * state, so create always returns the single shared instance in InstanceHolder.
 */
package com.priridex.abdm.ui.create.mobile.existing;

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
public final class FindAbhaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FindAbhaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FindAbhaViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder delays building INSTANCE until create first reads it, and JVM class
  // initialization ensures it is built only once.
  public static final class InstanceHolder {
    public static final FindAbhaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindAbhaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
