/*
 * Produces a UIClient from a UIConfiguration by calling SalesforceModule.provideUiClient directly,
 * fetching the configuration from its provider on each get(). create() returns a new factory on
 * each call, while the static provideUiClient is for callers already holding a configuration.
 */
package com.priridex.salesforce.di;

import com.salesforce.android.smi.ui.UIClient;
import com.salesforce.android.smi.ui.UIConfiguration;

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
public final class SalesforceModule_ProvideUiClientFactory implements Factory<UIClient> {
  public final Provider<UIConfiguration> configurationProvider;

  public SalesforceModule_ProvideUiClientFactory(Provider<UIConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public UIClient get() {
    return provideUiClient(configurationProvider.get());
  }

  public static SalesforceModule_ProvideUiClientFactory create(
      Provider<UIConfiguration> configurationProvider) {
    return new SalesforceModule_ProvideUiClientFactory(configurationProvider);
  }

  public static UIClient provideUiClient(UIConfiguration configuration) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SalesforceModule.provideUiClient(configuration));
  }
}
