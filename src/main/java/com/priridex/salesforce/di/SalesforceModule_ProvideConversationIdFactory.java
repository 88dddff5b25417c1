/*
 * Obtains the conversation UUID by calling SalesforceModule.provideConversationId directly, with
 * the SalesforcePreferenceManager fetched from its provider on each get(). Nothing is cached here.
 */
package com.priridex.salesforce.di;

import com.priridex.salesforce.preference.SalesforcePreferenceManager;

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
public final class SalesforceModule_ProvideConversationIdFactory implements Factory<UUID> {
  public final Provider<SalesforcePreferenceManager> managerProvider;

  public SalesforceModule_ProvideConversationIdFactory(
      Provider<SalesforcePreferenceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UUID get() {
    // Each call asks the provider for the manager again rather than holding one.
    return provideConversationId(managerProvider.get());
  }

  public static SalesforceModule_ProvideConversationIdFactory create(
      Provider<SalesforcePreferenceManager> managerProvider) {
    return new SalesforceModule_ProvideConversationIdFactory(managerProvider);
  }

  public static UUID provideConversationId(SalesforcePreferenceManager manager) {
    // A null UUID from the module throws NullPointerException here, so the UI configuration and
    // conversation client factories never receive null.
    return Preconditions.checkNotNullFromProvides(SalesforceModule.provideConversationId(manager));
  }
}
