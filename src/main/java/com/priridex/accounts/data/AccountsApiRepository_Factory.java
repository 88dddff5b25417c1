/*
 * Builds AccountsApiRepository instances for Dagger from a provider of the API service and a
 * provider of the scheduler provider. create wraps the two providers, get resolves both and hands
 * them to newInstance, and newInstance calls the constructor directly, so it can also be used when
 * the dependencies are already in hand.
 */
package com.priridex.accounts.data;

import com.priridex.accounts.network.AccountsApiService;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;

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
public final class AccountsApiRepository_Factory implements Factory<AccountsApiRepository> {
  public final Provider<AccountsApiService> serviceProvider;

  public final Provider<BaseSchedulerProvider> schedulerProviderProvider;

  public AccountsApiRepository_Factory(Provider<AccountsApiService> serviceProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AccountsApiRepository get() {
    // Each call asks both providers again and constructs a new repository, because this factory
    // keeps no cached instance.
    return newInstance(serviceProvider.get(), schedulerProviderProvider.get());
  }

  public static AccountsApiRepository_Factory create(
      Provider<AccountsApiService> serviceProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider) {
    return new AccountsApiRepository_Factory(serviceProvider, schedulerProviderProvider);
  }

  public static AccountsApiRepository newInstance(AccountsApiService service,
      BaseSchedulerProvider schedulerProvider) {
    return new AccountsApiRepository(service, schedulerProvider);
  }
}
