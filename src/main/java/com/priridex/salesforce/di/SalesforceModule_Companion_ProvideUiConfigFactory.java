/*
 * Combines the conversation UUID and the CoreConfiguration into a UIConfiguration via
 * SalesforceModule.Companion.provideUiConfig, fetching both from their providers on each get(). It
 * sits between the factories that yield those two inputs from the preference manager and the
 * UIClient and CoreClient factories that consume a UIConfiguration. Nothing is cached, so each
 * get() calls the module again.
 */
package com.priridex.salesforce.di;

import com.salesforce.android.smi.core.CoreConfiguration;
import com.salesforce.android.smi.ui.UIConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesforceModule_Companion_ProvideUiConfigFactory implements Factory<UIConfiguration> {
  public final Provider<UUID> uuidProvider;

  public final Provider<CoreConfiguration> coreConfigProvider;

  public SalesforceModule_Companion_ProvideUiConfigFactory(Provider<UUID> uuidProvider,
      Provider<CoreConfiguration> coreConfigProvider) {
    this.uuidProvider = uuidProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public UIConfiguration get() {
    // For one get(), uuidProvider.get() runs once, then coreConfigProvider.get() once, left to
    // right.
    return provideUiConfig(uuidProvider.get(), coreConfigProvider.get());
  }

  public static SalesforceModule_Companion_ProvideUiConfigFactory create(
      Provider<UUID> uuidProvider, Provider<CoreConfiguration> coreConfigProvider) {
    return new SalesforceModule_Companion_ProvideUiConfigFactory(uuidProvider, coreConfigProvider);
  }

  public static UIConfiguration provideUiConfig(UUID uuid, CoreConfiguration coreConfig) {
    return Preconditions.checkNotNullFromProvides(SalesforceModule.Companion.provideUiConfig(uuid, coreConfig));
  }
}
