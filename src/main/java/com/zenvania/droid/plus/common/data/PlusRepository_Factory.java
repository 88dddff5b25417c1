/*
 * Supplies PlusRepository by combining the local and remote sources with AppExecutors, the
 * accounts and marketing repositories and FirebaseRemoteConfig. The component calls create with
 * six providers. get then resolves all six, in the order the PlusRepository constructor expects,
 * and passes them to newInstance. Resolving a repository therefore first resolves a
 * PlusLocalSource and a PlusRemoteSource through their providers.
 */
package com.zenvania.droid.plus.common.data;

import com.zenvania.droid.plus.common.utils.network.AppExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope metadata marks this binding as one shared instance per component. The factory
 * itself still builds a new PlusRepository on every get, so any caching has to come from whatever
 * wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlusRepository_Factory implements Factory<PlusRepository> {
  public final Provider<PlusLocalSource> localSourceProvider;

  public final Provider<PlusRemoteSource> remoteSourceProvider;

  public final Provider<AppExecutors> executorsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public PlusRepository_Factory(Provider<PlusLocalSource> localSourceProvider,
      Provider<PlusRemoteSource> remoteSourceProvider, Provider<AppExecutors> executorsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MarketingRepository> marketingRepositoryProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.executorsProvider = executorsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
  }

  @Override
  public PlusRepository get() {
    // All six providers are called here, one after another. If any dependency fails, get throws
    // and no repository is returned.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), executorsProvider.get(), accountsRepositoryProvider.get(), remoteConfigProvider.get(), marketingRepositoryProvider.get());
  }

  public static PlusRepository_Factory create(
      Provider<PlusLocalSource> localSourceProvider,
      Provider<PlusRemoteSource> remoteSourceProvider,
      Provider<AppExecutors> executorsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MarketingRepository> marketingRepositoryProvider) {
    return new PlusRepository_Factory(localSourceProvider, remoteSourceProvider, executorsProvider, accountsRepositoryProvider, remoteConfigProvider, marketingRepositoryProvider);
  }

  /**
   * Direct construction path with resolved values. get uses it, and it can also be called without
   * a graph.
   */
  public static PlusRepository newInstance(PlusLocalSource localSource,
      PlusRemoteSource remoteSource, AppExecutors executors, AccountsRepository accountsRepository,
      FirebaseRemoteConfig remoteConfig, MarketingRepository marketingRepository) {
    return new PlusRepository(localSource, remoteSource, executors, accountsRepository, remoteConfig, marketingRepository);
  }
}
