/*
 * Builds an AppointmentsDataSource for the Dagger graph. get() takes an AppointmentsApi and an
 * AccountsRepository from the two stored providers and passes them to newInstance, which calls the
 * constructor. The factory keeps no instance, so each get() call builds a new data source and asks
 * each provider once.
 */
package com.priridex.appointments.dataSource;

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
public final class AppointmentsDataSource_Factory implements Factory<AppointmentsDataSource> {
  public final Provider<AppointmentsApi> apiProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public AppointmentsDataSource_Factory(Provider<AppointmentsApi> apiProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public AppointmentsDataSource get() {
    // The providers are asked in constructor order, api first and then the accounts repository.
    return newInstance(apiProvider.get(), accountsRepositoryProvider.get());
  }

  public static AppointmentsDataSource_Factory create(Provider<AppointmentsApi> apiProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new AppointmentsDataSource_Factory(apiProvider, accountsRepositoryProvider);
  }

  public static AppointmentsDataSource newInstance(AppointmentsApi api,
      AccountsRepository accountsRepository) {
    return new AppointmentsDataSource(api, accountsRepository);
  }
}
