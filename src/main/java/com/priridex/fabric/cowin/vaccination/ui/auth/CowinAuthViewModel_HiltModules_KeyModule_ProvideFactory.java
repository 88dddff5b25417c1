/*
 * Serves the CowinAuthViewModel key string as a Factory<String>. get and provide both read
 * KeyModule.provide and check the result for null. The factory holds no state, so create always
 * returns the one shared instance kept in InstanceHolder.
 */
package com.priridex.fabric.cowin.vaccination.ui.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CowinAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static CowinAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, instead of placing a null key in the set.
    return Preconditions.checkNotNullFromProvides(CowinAuthViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialised on the first read of INSTANCE, so the shared factory is
   * built lazily on the first create call.
   */
  public static final class InstanceHolder {
    public static final CowinAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CowinAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
