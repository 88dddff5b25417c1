/*
 * Dagger factory that builds AccountHelper through its injected constructor. get() asks the
 * provider for a MarketingRepository on every call and creates a new AccountHelper, so no instance
 * is cached here. create() wraps a provider, and newInstance() builds directly from a given
 * repository.
 */
package com.priridex.fabric.login;

import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AccountHelper_Factory implements Factory<AccountHelper> {
  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public AccountHelper_Factory(Provider<MarketingRepository> marketingRepositoryProvider) {
    this.marketingRepositoryProvider = marketingRepositoryProvider;
  }

  @Override
  public AccountHelper get() {
    return newInstance(marketingRepositoryProvider.get());
  }

  public static AccountHelper_Factory create(
      Provider<MarketingRepository> marketingRepositoryProvider) {
    return new AccountHelper_Factory(marketingRepositoryProvider);
  }

  public static AccountHelper newInstance(MarketingRepository marketingRepository) {
    return new AccountHelper(marketingRepository);
  }
}
