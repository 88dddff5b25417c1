/*
 * Dagger factory that builds a SearchResultRepository from three injection Providers. get() asks
 * each Provider for a value on every call and passes the values to newInstance, so each call
 * returns a new repository; whether the dependencies themselves are shared depends on their
 * Providers. create wraps the Providers once, and newInstance builds a repository directly from
 * dependencies that are already at hand.
 */
package com.priridex.fabric.search.resulthelpers;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.search.SearchResultService;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultRepository_Factory implements Factory<SearchResultRepository> {
  public final Provider<SearchResultService> serviceProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public SearchResultRepository_Factory(Provider<SearchResultService> serviceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  // The Providers are read in constructor-parameter order: service, preferences, accounts.
  @Override
  public SearchResultRepository get() {
    return newInstance(serviceProvider.get(), preferenceUtilsProvider.get(), accountsRepositoryProvider.get());
  }

  public static SearchResultRepository_Factory create(
      Provider<SearchResultService> serviceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new SearchResultRepository_Factory(serviceProvider, preferenceUtilsProvider, accountsRepositoryProvider);
  }

  // Skips the Providers and calls the injected constructor directly.
  public static SearchResultRepository newInstance(SearchResultService service,
      PreferenceUtils preferenceUtils, AccountsRepository accountsRepository) {
    return new SearchResultRepository(service, preferenceUtils, accountsRepository);
  }
}
