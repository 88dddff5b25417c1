/*
 * Supplies the view model's fully qualified class name as a String under the
 * HiltViewModelMap.KeySet qualifier. get() and the static provide() return the same constant, and
 * create() always hands back one shared instance.
 */
package com.priridex.salesforce;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SalesforceMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SalesforceMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.priridex.salesforce.SalesforceMainViewModel");
  }

  /**
   * The single instance sits in a nested holder, so it is built only when create() first reads
   * INSTANCE.
   */
  public static final class InstanceHolder {
    public static final SalesforceMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalesforceMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
