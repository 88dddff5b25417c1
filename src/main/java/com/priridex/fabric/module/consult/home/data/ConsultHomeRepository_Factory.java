/*
 * Builds ConsultHomeRepository instances for dependency injection from six providers that are
 * fixed at construction. The injection framework calls create once to wire the providers, then
 * calls get each time a repository is needed. get pulls one value from every provider and passes
 * them, in constructor order, to newInstance. No scope is recorded, so every get call constructs a
 * fresh repository; whether the six dependencies themselves are shared depends on how their own
 * providers are bound.
 */
package com.priridex.fabric.module.consult.home.data;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.ResourcesUtils;
import com.priridex.fabric.module.consult.data.ConsultPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultHomeRepository_Factory implements Factory<ConsultHomeRepository> {
  /**
   * The provider fields are final and set only in the constructor, so one factory always resolves
   * from the same six sources.
   */
  public final Provider<ConsultHomeApiService> apiServiceProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<ConsultPreferences> consultPreferencesProvider;

  public final Provider<ResourcesUtils> resourcesUtilsProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public ConsultHomeRepository_Factory(Provider<ConsultHomeApiService> apiServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ConsultPreferences> consultPreferencesProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.consultPreferencesProvider = consultPreferencesProvider;
    this.resourcesUtilsProvider = resourcesUtilsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final ConsultHomeRepository get() {
    // Providers are asked here rather than at construction, so each dependency is resolved only
    // when a repository is actually built; the argument order must match the repository
    // constructor exactly.
    return newInstance(apiServiceProvider.get(), accountsRepositoryProvider.get(), deviceUtilsProvider.get(), consultPreferencesProvider.get(), resourcesUtilsProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point used by generated component code; it is equivalent to calling the
   * constructor.
   */
  public static ConsultHomeRepository_Factory create(Provider<ConsultHomeApiService> apiServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ConsultPreferences> consultPreferencesProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ConsultHomeRepository_Factory(apiServiceProvider, accountsRepositoryProvider, deviceUtilsProvider, consultPreferencesProvider, resourcesUtilsProvider, schedulerProvider);
  }

  /**
   * Plain constructor call that needs no providers, usable when the caller already holds all six
   * dependencies.
   */
  public static ConsultHomeRepository newInstance(ConsultHomeApiService apiService,
      AccountsRepository accountsRepository, DeviceUtils deviceUtils,
      ConsultPreferences consultPreferences, ResourcesUtils resourcesUtils,
      BaseSchedulerProvider schedulerProvider) {
    return new ConsultHomeRepository(apiService, accountsRepository, deviceUtils, consultPreferences, resourcesUtils, schedulerProvider);
  }
}
