/*
 * Builds a ConversationClient from a CoreClient and a UUID, both taken from their providers on
 * each get(), by calling the static SalesforceModule.provideConversationClient rather than going
 * through the Companion object. Its inputs are the outputs of the CoreClient and conversation-id
 * factories in this package. No result is cached, so every get() reaches the module method again.
 */
package com.priridex.salesforce.di;

import com.salesforce.android.smi.core.ConversationClient;
import com.salesforce.android.smi.core.CoreClient;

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
public final class SalesforceModule_ProvideConversationClientFactory implements Factory<ConversationClient> {
  public final Provider<CoreClient> coreClientProvider;

  public final Provider<UUID> uuidProvider;

  public SalesforceModule_ProvideConversationClientFactory(Provider<CoreClient> coreClientProvider,
      Provider<UUID> uuidProvider) {
    this.coreClientProvider = coreClientProvider;
    this.uuidProvider = uuidProvider;
  }

  @Override
  public ConversationClient get() {
    // The CoreClient provider runs before the UUID provider, since arguments are evaluated left to
    // right.
    return provideConversationClient(coreClientProvider.get(), uuidProvider.get());
  }

  public static SalesforceModule_ProvideConversationClientFactory create(
      Provider<CoreClient> coreClientProvider, Provider<UUID> uuidProvider) {
    return new SalesforceModule_ProvideConversationClientFactory(coreClientProvider, uuidProvider);
  }

  public static ConversationClient provideConversationClient(CoreClient coreClient, UUID uuid) {
    return Preconditions.checkNotNullFromProvides(SalesforceModule.provideConversationClient(coreClient, uuid));
  }
}
