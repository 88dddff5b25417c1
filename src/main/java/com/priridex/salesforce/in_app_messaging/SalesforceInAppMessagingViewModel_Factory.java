/*
 * Builds SalesforceInAppMessagingViewModel from the auth use case, two messaging clients and the
 * saved state handle. get resolves the use case and the saved state handle at once. It passes the
 * core and conversation clients as Lazy wrappers, so those clients are only created if the view
 * model calls get on them. create stores the four providers unchanged in a new factory.
 */
package com.priridex.salesforce.in_app_messaging;

import androidx.lifecycle.SavedStateHandle;

import com.salesforce.android.smi.core.ConversationClient;
import com.salesforce.android.smi.core.CoreClient;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalesforceInAppMessagingViewModel_Factory implements Factory<SalesforceInAppMessagingViewModel> {
  public final Provider<SalesforceInAppMessagingAuthUseCase> authUseCaseProvider;

  public final Provider<CoreClient> coreClientProvider;

  public final Provider<ConversationClient> conversationClientProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SalesforceInAppMessagingViewModel_Factory(
      Provider<SalesforceInAppMessagingAuthUseCase> authUseCaseProvider,
      Provider<CoreClient> coreClientProvider,
      Provider<ConversationClient> conversationClientProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.coreClientProvider = coreClientProvider;
    this.conversationClientProvider = conversationClientProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final SalesforceInAppMessagingViewModel get() {
    // Each get call builds a new view model with fresh Lazy wrappers. Within one view model, each
    // wrapper calls its provider at most once and caches the client it returns.
    return newInstance(authUseCaseProvider.get(), DoubleCheck.lazy(coreClientProvider), DoubleCheck.lazy(conversationClientProvider), savedStateHandleProvider.get());
  }

  public static SalesforceInAppMessagingViewModel_Factory create(
      Provider<SalesforceInAppMessagingAuthUseCase> authUseCaseProvider,
      Provider<CoreClient> coreClientProvider, Provider<ConversationClient> conversationClientProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SalesforceInAppMessagingViewModel_Factory(authUseCaseProvider, coreClientProvider, conversationClientProvider, savedStateHandleProvider);
  }

  /**
   * Takes resolved arguments, so a caller can pass its own Lazy values instead of going through
   * providers.
   */
  public static SalesforceInAppMessagingViewModel newInstance(
      SalesforceInAppMessagingAuthUseCase authUseCase, Lazy<CoreClient> coreClient,
      Lazy<ConversationClient> conversationClient, SavedStateHandle savedStateHandle) {
    return new SalesforceInAppMessagingViewModel(authUseCase, coreClient, conversationClient, savedStateHandle);
  }
}
