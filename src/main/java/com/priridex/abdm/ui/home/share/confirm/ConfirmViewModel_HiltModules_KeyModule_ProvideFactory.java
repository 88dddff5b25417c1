/*
 * Wraps the key module's class-name string in a Dagger factory, with one stateless instance shared
 * through a lazily loaded holder class.
 */
package com.priridex.abdm.ui.home.share.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static ConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, this throws at once instead of adding a null to the key
    // set.
    return Preconditions.checkNotNullFromProvides(ConfirmViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
