/*
 * Builds AppointmentsViewModel. get() takes an AppointmentsApi and an AccountsRepository from the
 * stored providers and passes them, in constructor order, to newInstance. The factory keeps no
 * view model, so each get() creates a new one, and create() only stores the providers.
 */
package com.priridex.appointments.listing;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.appointments.network.AppointmentsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentsViewModel_Factory implements Factory<AppointmentsViewModel> {
  public final Provider<AppointmentsApi> apiProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public AppointmentsViewModel_Factory(Provider<AppointmentsApi> apiProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public AppointmentsViewModel get() {
    return newInstance(apiProvider.get(), accountsRepositoryProvider.get());
  }

  public static AppointmentsViewModel_Factory create(Provider<AppointmentsApi> apiProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new AppointmentsViewModel_Factory(apiProvider, accountsRepositoryProvider);
  }

  /**
   * It is static, so the view model can be built from ready dependencies without any provider.
   */
  public static AppointmentsViewModel newInstance(AppointmentsApi api,
      AccountsRepository accountsRepository) {
    return new AppointmentsViewModel(api, accountsRepository);
  }
}
