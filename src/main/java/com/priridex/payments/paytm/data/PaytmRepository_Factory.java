/*
 * Dagger factory for PaytmRepository, which needs a PaytmApiService and an AccountsRepository. get
 * resolves both providers when it is called and passes the results to newInstance, which invokes
 * the constructor. The static create builds the factory, and newInstance builds a repository
 * directly. Every get call constructs a new PaytmRepository, so any sharing must come from
 * whatever wraps this factory.
 */
package com.priridex.payments.paytm.data;

import com.priridex.accounts.contract.AccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaytmRepository_Factory implements Factory<PaytmRepository> {
  public final Provider<PaytmApiService> apiServiceProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public PaytmRepository_Factory(Provider<PaytmApiService> apiServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public final PaytmRepository get() {
    // The argument order, api service then accounts repository, must match the PaytmRepository
    // constructor.
    return newInstance(apiServiceProvider.get(), accountsRepositoryProvider.get());
  }

  public static PaytmRepository_Factory create(Provider<PaytmApiService> apiServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new PaytmRepository_Factory(apiServiceProvider, accountsRepositoryProvider);
  }

  public static PaytmRepository newInstance(PaytmApiService apiService,
      AccountsRepository accountsRepository) {
    return new PaytmRepository(apiService, accountsRepository);
  }
}
