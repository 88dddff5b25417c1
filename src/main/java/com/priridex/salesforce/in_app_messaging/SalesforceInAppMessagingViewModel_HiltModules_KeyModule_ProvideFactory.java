/*
 * Supplies the view model's key string to Hilt's key set through KeyModule.provide. create always
 * returns the one shared instance from InstanceHolder, which the class loader builds the first
 * time the holder is used.
 */
package com.priridex.salesforce.in_app_messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SalesforceInAppMessagingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static SalesforceInAppMessagingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide returns null. Since it returns a constant string,
    // this check never fails.
    return Preconditions.checkNotNullFromProvides(SalesforceInAppMessagingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SalesforceInAppMessagingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalesforceInAppMessagingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
