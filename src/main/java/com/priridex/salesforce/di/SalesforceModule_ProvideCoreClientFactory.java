/*
 * Creates a CoreClient from the application Context and a UIConfiguration, calling
 * SalesforceModule.provideCoreClient directly with values taken from both providers on each get().
 * The qualifier metadata marks the Context input as the application context. The UIConfiguration
 * comes in as the type the UI configuration factory produces, and the CoreClient goes out as the
 * type the conversation client factory takes.
 */
package com.priridex.salesforce.di;

import android.content.Context;

import com.salesforce.android.smi.core.CoreClient;
import com.salesforce.android.smi.ui.UIConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesforceModule_ProvideCoreClientFactory implements Factory<CoreClient> {
  public final Provider<Context> contextProvider;

  public final Provider<UIConfiguration> configurationProvider;

  public SalesforceModule_ProvideCoreClientFactory(Provider<Context> contextProvider,
      Provider<UIConfiguration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CoreClient get() {
    // The context provider runs before the configuration provider, in left-to-right argument
    // order.
    return provideCoreClient(contextProvider.get(), configurationProvider.get());
  }

  public static SalesforceModule_ProvideCoreClientFactory create(
      Provider<Context> contextProvider, Provider<UIConfiguration> configurationProvider) {
    return new SalesforceModule_ProvideCoreClientFactory(contextProvider, configurationProvider);
  }

  public static CoreClient provideCoreClient(Context context, UIConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(SalesforceModule.provideCoreClient(context, configuration));
  }
}
