/*
 * Builds ConsultHomeViewModel instances from five providers: application, consult-home repository,
 * location utils, consult-home utils and accounts repository. get() pulls one value from each
 * provider and hands them to newInstance, which calls the constructor. create() only wraps the
 * providers, so nothing is resolved until get() runs.
 */
package com.priridex.fabric.module.consult.home.viewmodel;

import android.app.Application;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.module.consult.home.data.ConsultHomeRepository;
import com.priridex.fabric.module.consult.home.utils.ConsultHomeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultHomeViewModel_Factory implements Factory<ConsultHomeViewModel> {
  /**
   * Providers are stored rather than their values, so each get() asks them again.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<ConsultHomeRepository> repositoryProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public final Provider<ConsultHomeUtils> consultHomeUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public ConsultHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ConsultHomeRepository> repositoryProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<ConsultHomeUtils> consultHomeUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.consultHomeUtilsProvider = consultHomeUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public final ConsultHomeViewModel get() {
    // Each call builds a new view model, reading the providers in constructor-argument order.
    // Whether they return shared instances depends on their own scoping.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), locationUtilsProvider.get(), consultHomeUtilsProvider.get(), accountsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the providers without calling any of them.
   */
  public static ConsultHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ConsultHomeRepository> repositoryProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<ConsultHomeUtils> consultHomeUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new ConsultHomeViewModel_Factory(applicationProvider, repositoryProvider, locationUtilsProvider, consultHomeUtilsProvider, accountsRepositoryProvider);
  }

  /**
   * Construction path for dependencies that are already resolved, taken in the same order as the
   * ConsultHomeViewModel constructor.
   */
  public static ConsultHomeViewModel newInstance(Application application,
      ConsultHomeRepository repository, LocationUtils locationUtils,
      ConsultHomeUtils consultHomeUtils, AccountsRepository accountsRepository) {
    return new ConsultHomeViewModel(application, repository, locationUtils, consultHomeUtils, accountsRepository);
  }
}
