/*
 * Builds the CoreConfiguration by calling SalesforceModule.provideCoreConfig directly with the
 * SalesforcePreferenceManager fetched from its provider on each get(). The result is the
 * CoreConfiguration input that the UI configuration factory pairs with the conversation UUID.
 */
package com.priridex.salesforce.di;

import com.priridex.salesforce.preference.SalesforcePreferenceManager;
import com.salesforce.android.smi.core.CoreConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesforceModule_ProvideCoreConfigFactory implements Factory<CoreConfiguration> {
  public final Provider<SalesforcePreferenceManager> managerProvider;

  public SalesforceModule_ProvideCoreConfigFactory(
      Provider<SalesforcePreferenceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CoreConfiguration get() {
    return provideCoreConfig(managerProvider.get());
  }

  public static SalesforceModule_ProvideCoreConfigFactory create(
      Provider<SalesforcePreferenceManager> managerProvider) {
    return new SalesforceModule_ProvideCoreConfigFactory(managerProvider);
  }

  public static CoreConfiguration provideCoreConfig(SalesforcePreferenceManager manager) {
    // A null configuration from the module throws NullPointerException here instead of flowing
    // into the UI configuration.
    return Preconditions.checkNotNullFromProvides(SalesforceModule.provideCoreConfig(manager));
  }
}
