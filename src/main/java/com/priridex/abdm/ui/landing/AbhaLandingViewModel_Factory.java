/*
 * Builds AbhaLandingViewModel for Dagger from a provider of the address Repository and a provider
 * of AccountsRepository. create and the constructor only store the providers. get resolves both at
 * call time and hands them to newInstance, which is the only place the view model constructor is
 * called.
 */
package com.priridex.abdm.ui.landing;

import com.priridex.abdm.network.abha.address.Repository;
import com.priridex.accounts.contract.AccountsRepository;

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
public final class AbhaLandingViewModel_Factory implements Factory<AbhaLandingViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public AbhaLandingViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public final AbhaLandingViewModel get() {
    // Each call builds a new view model. The repository is resolved before the accounts
    // repository, matching the constructor's argument order.
    return newInstance(repositoryProvider.get(), accountsRepositoryProvider.get());
  }

  public static AbhaLandingViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new AbhaLandingViewModel_Factory(repositoryProvider, accountsRepositoryProvider);
  }

  // Lets callers build the view model from already resolved dependencies without going through the
  // providers.
  public static AbhaLandingViewModel newInstance(Repository repository,
      AccountsRepository accountsRepository) {
    return new AbhaLandingViewModel(repository, accountsRepository);
  }
}
