/*
 * Supplies the SuccessViewModel key string for the key set. get() and provide() return the
 * class-name string after a non-null check. create() hands out the single shared instance kept in
 * InstanceHolder.
 */
package com.priridex.abdm.ui.login.abha.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static SuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.priridex.abdm.ui.login.abha.success.SuccessViewModel");
  }

  public static final class InstanceHolder {
    /**
     * The holder is initialized by the JVM on the first create() call, which builds the instance
     * lazily and without locking.
     */
    public static final SuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
