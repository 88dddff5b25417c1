/*
 * Dagger factory for SlotsViewModel that holds providers for the marketplace API and the accounts
 * repository and hands their values to the view model constructor.
 */
package com.priridex.fabric.module.consult.compose;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.module.consult.network.MarketPlaceApi;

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
public final class SlotsViewModel_Factory implements Factory<SlotsViewModel> {
  public final Provider<MarketPlaceApi> apiProvider;

  public final Provider<AccountsRepository> repositoryProvider;

  public SlotsViewModel_Factory(Provider<MarketPlaceApi> apiProvider,
      Provider<AccountsRepository> repositoryProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SlotsViewModel get() {
    // Resolves both providers on every call, so each get builds a new SlotsViewModel; whether the
    // dependencies themselves are shared depends on their own bindings.
    return newInstance(apiProvider.get(), repositoryProvider.get());
  }

  public static SlotsViewModel_Factory create(Provider<MarketPlaceApi> apiProvider,
      Provider<AccountsRepository> repositoryProvider) {
    return new SlotsViewModel_Factory(apiProvider, repositoryProvider);
  }

  // Builds the view model from dependencies that are already resolved, without touching any
  // provider.
  public static SlotsViewModel newInstance(MarketPlaceApi api, AccountsRepository repository) {
    return new SlotsViewModel(api, repository);
  }
}
