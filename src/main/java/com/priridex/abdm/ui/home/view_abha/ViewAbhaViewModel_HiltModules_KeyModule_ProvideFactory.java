/*
 * Factory form of KeyModule.provide that hands the view model's name string to Hilt's key set.
 */
package com.priridex.abdm.ui.home.view_abha;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewAbhaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static ViewAbhaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one instance from the holder class serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the provider method returns null, because a null key is not allowed in the
    // set.
    return Preconditions.checkNotNullFromProvides(ViewAbhaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE only when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final ViewAbhaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewAbhaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
