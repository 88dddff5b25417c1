/*
 * Builds AbhaHomeViewModel from a Repository, a PreferenceUtils and an AccountsRepository, each
 * obtained from its own provider. get fetches all three on every call and forwards them to
 * newInstance, so every call returns a fresh view model. create only stores the providers.
 * newInstance is for callers that already hold the three values and want to skip the providers.
 */
package com.priridex.abdm.ui.home;

import com.priridex.abdm.network.abha.address.Repository;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbhaHomeViewModel_Factory implements Factory<AbhaHomeViewModel> {
  /**
   * Providers are kept instead of resolved values, so scoping is left to whoever supplies them.
   */
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public AbhaHomeViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public final AbhaHomeViewModel get() {
    // The three providers are asked in argument order. An exception from any one of them means no
    // view model is built.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get(), accountsRepositoryProvider.get());
  }

  public static AbhaHomeViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new AbhaHomeViewModel_Factory(repositoryProvider, preferenceUtilsProvider, accountsRepositoryProvider);
  }

  public static AbhaHomeViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils, AccountsRepository accountsRepository) {
    // The order must match the constructor: repository, preference utils, accounts repository.
    return new AbhaHomeViewModel(repository, preferenceUtils, accountsRepository);
  }
}
