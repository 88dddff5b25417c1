/*
 * Builds SalesforceInAppMessagingAuthUseCase from an accounts repository and an auth API. get
 * pulls one value from each provider and hands them to newInstance, so each call yields a new use
 * case object. create only stores the providers.
 */
package com.priridex.salesforce.in_app_messaging;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.salesforce.network.SalesforceAuthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalesforceInAppMessagingAuthUseCase_Factory implements Factory<SalesforceInAppMessagingAuthUseCase> {
  public final Provider<AccountsRepository> repositoryProvider;

  public final Provider<SalesforceAuthApi> apiProvider;

  public SalesforceInAppMessagingAuthUseCase_Factory(
      Provider<AccountsRepository> repositoryProvider, Provider<SalesforceAuthApi> apiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public final SalesforceInAppMessagingAuthUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is called before the API
    // provider, in the constructor's argument order.
    return newInstance(repositoryProvider.get(), apiProvider.get());
  }

  public static SalesforceInAppMessagingAuthUseCase_Factory create(
      Provider<AccountsRepository> repositoryProvider, Provider<SalesforceAuthApi> apiProvider) {
    return new SalesforceInAppMessagingAuthUseCase_Factory(repositoryProvider, apiProvider);
  }

  /**
   * Takes already-resolved arguments and calls the constructor directly, without any providers.
   */
  public static SalesforceInAppMessagingAuthUseCase newInstance(AccountsRepository repository,
      SalesforceAuthApi api) {
    return new SalesforceInAppMessagingAuthUseCase(repository, api);
  }
}
