/*
 * Creates AppointmentsDetailViewModel for the ViewModel component. get() takes an AppointmentsApi,
 * an AccountsRepository and a FirebaseAnalyticsManager from its providers and passes them to
 * newInstance, which calls the view model constructor. create() only wraps the providers, so
 * nothing is built until get() runs. The factory holds no instance, so every get() builds a new
 * view model.
 */
package com.priridex.appointments.detail;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.appointments.network.AppointmentsApi;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentsDetailViewModel_Factory implements Factory<AppointmentsDetailViewModel> {
  public final Provider<AppointmentsApi> apiProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public AppointmentsDetailViewModel_Factory(Provider<AppointmentsApi> apiProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    this.apiProvider = apiProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AppointmentsDetailViewModel get() {
    // The providers are asked in constructor order: api, then repository, then analytics manager.
    return newInstance(apiProvider.get(), accountsRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static AppointmentsDetailViewModel_Factory create(
      Provider<AppointmentsApi> apiProvider, Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new AppointmentsDetailViewModel_Factory(apiProvider, accountsRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * It is static and takes no providers, so it can be called with dependencies that are already
   * built.
   */
  public static AppointmentsDetailViewModel newInstance(AppointmentsApi api,
      AccountsRepository accountsRepository, FirebaseAnalyticsManager analyticsManager) {
    return new AppointmentsDetailViewModel(api, accountsRepository, analyticsManager);
  }
}
