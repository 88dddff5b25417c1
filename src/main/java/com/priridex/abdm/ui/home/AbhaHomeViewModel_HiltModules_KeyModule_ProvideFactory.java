/*
 * Supplies AbhaHomeViewModel's key-set string through a single stateless factory. create returns
 * the held instance, while get and provide return the same constant.
 */
package com.priridex.abdm.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AbhaHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static AbhaHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The argument is a literal, so this check never throws; it keeps the non-null contract for
    // provided values.
    return Preconditions.checkNotNullFromProvides("com.priridex.abdm.ui.home.AbhaHomeViewModel");
  }

  /**
   * Lazy holder: the instance is created the first time create reads it.
   */
  public static final class InstanceHolder {
    public static final AbhaHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbhaHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
