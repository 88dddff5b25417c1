/*
 * Builds LazyPayRepository objects for Dagger from two held providers, one for the API service and
 * one for the accounts repository. get() pulls a value from each and passes both to newInstance,
 * which calls the repository constructor. create() only stores the providers, while newInstance
 * takes dependencies that are already resolved.
 */
package com.priridex.payments.lazypay.data;

import com.priridex.accounts.contract.AccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LazyPayRepository_Factory implements Factory<LazyPayRepository> {
  public final Provider<LazyPayApiService> apiServiceProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public LazyPayRepository_Factory(Provider<LazyPayApiService> apiServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public LazyPayRepository get() {
    // Providers are read in constructor order, API service first. Nothing is cached here, so each
    // get() builds a new repository.
    return newInstance(apiServiceProvider.get(), accountsRepositoryProvider.get());
  }

  public static LazyPayRepository_Factory create(Provider<LazyPayApiService> apiServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new LazyPayRepository_Factory(apiServiceProvider, accountsRepositoryProvider);
  }

  public static LazyPayRepository newInstance(LazyPayApiService apiService,
      AccountsRepository accountsRepository) {
    return new LazyPayRepository(apiService, accountsRepository);
  }
}
