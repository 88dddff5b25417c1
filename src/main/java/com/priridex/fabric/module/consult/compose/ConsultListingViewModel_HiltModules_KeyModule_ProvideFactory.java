/*
 * Supplies the key-set string from the listing view model's KeyModule. create returns one shared
 * instance from a nested holder. get and provide both pass the module's string through a non-null
 * check.
 */
package com.priridex.fabric.module.consult.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsultListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static ConsultListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first access, so the singleton is built lazily and needs no
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, keeping nulls out of the key set.
    return Preconditions.checkNotNullFromProvides(ConsultListingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ConsultListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsultListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
