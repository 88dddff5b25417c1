/*
 * Dagger factory for TroubleSigningInFragmentViewModel, which takes no dependencies, so get simply
 * calls newInstance and the no-argument constructor.
 */
package com.priridex.fabric.login.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TroubleSigningInFragmentViewModel_Factory implements Factory<TroubleSigningInFragmentViewModel> {
  @Override
  public TroubleSigningInFragmentViewModel get() {
    return newInstance();
  }

  public static TroubleSigningInFragmentViewModel_Factory create() {
    // With no providers to hold, every create call returns the same shared factory from
    // InstanceHolder, made once when that holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static TroubleSigningInFragmentViewModel newInstance() {
    return new TroubleSigningInFragmentViewModel();
  }

  public static final class InstanceHolder {
    public static final TroubleSigningInFragmentViewModel_Factory INSTANCE = new TroubleSigningInFragmentViewModel_Factory();
  }
}
