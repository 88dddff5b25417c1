/*
 * Supplies ConsultHomeSourceFactory instances by pulling the API service, the account repository
 * and the query parameters from their providers on each get call. create wires the providers once,
 * and newInstance is the plain constructor call that get funnels into. With no scope recorded,
 * each get builds a new source factory around whatever query parameters the provider returns at
 * that moment.
 */
package com.priridex.fabric.module.consult.home.data;

import com.priridex.accounts.contract.AccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultHomeSourceFactory_Factory implements Factory<ConsultHomeSourceFactory> {
  public final Provider<ConsultHomeApiService> apiServiceProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<ConsultHomeQueryParams> queryParamsProvider;

  public ConsultHomeSourceFactory_Factory(Provider<ConsultHomeApiService> apiServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ConsultHomeQueryParams> queryParamsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.queryParamsProvider = queryParamsProvider;
  }

  @Override
  public final ConsultHomeSourceFactory get() {
    // Providers are read in constructor order: service, accounts, then query parameters.
    return newInstance(apiServiceProvider.get(), accountsRepositoryProvider.get(), queryParamsProvider.get());
  }

  public static ConsultHomeSourceFactory_Factory create(
      Provider<ConsultHomeApiService> apiServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ConsultHomeQueryParams> queryParamsProvider) {
    return new ConsultHomeSourceFactory_Factory(apiServiceProvider, accountsRepositoryProvider, queryParamsProvider);
  }

  /**
   * Usable without providers when the three values are already at hand.
   */
  public static ConsultHomeSourceFactory newInstance(ConsultHomeApiService apiService,
      AccountsRepository accountsRepository, ConsultHomeQueryParams queryParams) {
    return new ConsultHomeSourceFactory(apiService, accountsRepository, queryParams);
  }
}
