/*
 * Dagger factory for ConsultRepository, which takes six dependencies: the consult and marketplace
 * APIs, the accounts, book tracker and plus repositories, and a scheduler provider. Each
 * dependency is held as a Provider and resolved only when get() runs, so building the factory
 * builds none of them. get() resolves all six and hands them to newInstance, which calls the
 * constructor directly. The argument order there must match the ConsultRepository constructor.
 */
package com.priridex.fabric.module.consult.network.repository;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.fabric.module.consult.network.ConsultApi;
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
public final class ConsultRepository_Factory implements Factory<ConsultRepository> {
  // One provider per constructor parameter, kept in the constructor's order so get() can pass them
  // positionally.
  public final Provider<ConsultApi> apiProvider;

  public final Provider<MarketPlaceApi> marketPlaceApiProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public final Provider<PlusRepository> plusRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProviderProvider;

  public ConsultRepository_Factory(Provider<ConsultApi> apiProvider,
      Provider<MarketPlaceApi> marketPlaceApiProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider) {
    this.apiProvider = apiProvider;
    this.marketPlaceApiProvider = marketPlaceApiProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  // Each call resolves every provider again and constructs a new ConsultRepository; whether the
  // providers return shared objects depends on how they are bound.
  @Override
  public ConsultRepository get() {
    return newInstance(apiProvider.get(), marketPlaceApiProvider.get(), accountsRepositoryProvider.get(), bookTrackerRepositoryProvider.get(), plusRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  // Static builder equivalent to the constructor, taking the six providers in the same order.
  public static ConsultRepository_Factory create(Provider<ConsultApi> apiProvider,
      Provider<MarketPlaceApi> marketPlaceApiProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider) {
    return new ConsultRepository_Factory(apiProvider, marketPlaceApiProvider, accountsRepositoryProvider, bookTrackerRepositoryProvider, plusRepositoryProvider, schedulerProviderProvider);
  }

  // Constructs the repository from already-resolved objects; get() routes through this after
  // resolving its providers.
  public static ConsultRepository newInstance(ConsultApi api, MarketPlaceApi marketPlaceApi,
      AccountsRepository accountsRepository, BookTrackerRepository bookTrackerRepository,
      PlusRepository plusRepository, BaseSchedulerProvider schedulerProvider) {
    return new ConsultRepository(api, marketPlaceApi, accountsRepository, bookTrackerRepository, plusRepository, schedulerProvider);
  }
}
