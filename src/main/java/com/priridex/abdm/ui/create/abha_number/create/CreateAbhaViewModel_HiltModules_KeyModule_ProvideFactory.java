/*
 * Exposes KeyModule's key string as a Factory. A single shared instance lives in the holder class,
 * which the JVM loads on the first create() call, and get() and provide() both return the module's
 * string.
 */
package com.priridex.abdm.ui.create.abha_number.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails at once if the module returns null, rather than passing a null key into the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateAbhaViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
