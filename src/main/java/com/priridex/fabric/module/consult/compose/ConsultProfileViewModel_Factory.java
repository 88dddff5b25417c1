/*
 * Builds ConsultProfileViewModel instances from three providers: the Application, the marketplace
 * API and the accounts repository. create only stores the providers. Each get call reads all three
 * and hands them to newInstance, so every call returns a separate view model.
 */
package com.priridex.fabric.module.consult.compose;

import android.app.Application;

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
    "rawtypes"
})
public final class ConsultProfileViewModel_Factory implements Factory<ConsultProfileViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<MarketPlaceApi> marketPlaceApiProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public ConsultProfileViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MarketPlaceApi> marketPlaceApiProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.marketPlaceApiProvider = marketPlaceApiProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public final ConsultProfileViewModel get() {
    // Providers are read in constructor-argument order: application, API, repository.
    return newInstance(applicationProvider.get(), marketPlaceApiProvider.get(), accountsRepositoryProvider.get());
  }

  public static ConsultProfileViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<MarketPlaceApi> marketPlaceApiProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new ConsultProfileViewModel_Factory(applicationProvider, marketPlaceApiProvider, accountsRepositoryProvider);
  }

  // Static constructor path for callers that already hold the three dependencies.
  public static ConsultProfileViewModel newInstance(Application application,
      MarketPlaceApi marketPlaceApi, AccountsRepository accountsRepository) {
    return new ConsultProfileViewModel(application, marketPlaceApi, accountsRepository);
  }
}
