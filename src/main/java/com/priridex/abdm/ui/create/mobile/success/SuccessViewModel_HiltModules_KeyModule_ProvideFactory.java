/*
 * Supplies SuccessViewModel's key-set string through one shared, stateless factory. create returns
 * the held instance, and get and provide both return the same constant class name.
 */
package com.priridex.abdm.ui.create.mobile.success;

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
    // A literal can never be null, so this check always passes; it keeps the non-null contract for
    // provided values.
    return Preconditions.checkNotNullFromProvides("com.priridex.abdm.ui.create.mobile.success.SuccessViewModel");
  }

  /**
   * The holder is initialized on first access, so the single instance is built only when create is
   * first called.
   */
  public static final class InstanceHolder {
    public static final SuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
