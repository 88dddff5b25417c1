/*
 * Builds a CowinAuthViewModel from three providers. get asks the accounts-repository, CowinApi and
 * SavedStateHandle providers for a value, in that order, and passes them to newInstance, which
 * calls the constructor. Nothing is cached, so every get call makes a new view model from whatever
 * the providers return at that moment. create is a plain wrapper over the constructor.
 */
package com.priridex.fabric.cowin.vaccination.ui.auth;

import androidx.lifecycle.SavedStateHandle;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.cowin.vaccination.network.CowinApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CowinAuthViewModel_Factory implements Factory<CowinAuthViewModel> {
  /**
   * Read on every get call, never stored as a resolved value.
   */
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<CowinApi> cowinApiProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CowinAuthViewModel_Factory(Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CowinApi> cowinApiProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.cowinApiProvider = cowinApiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final CowinAuthViewModel get() {
    // The argument order must match the CowinAuthViewModel constructor: repository, then API, then
    // saved state.
    return newInstance(accountsRepositoryProvider.get(), cowinApiProvider.get(), savedStateHandleProvider.get());
  }

  public static CowinAuthViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CowinApi> cowinApiProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CowinAuthViewModel_Factory(accountsRepositoryProvider, cowinApiProvider, savedStateHandleProvider);
  }

  public static CowinAuthViewModel newInstance(AccountsRepository accountsRepository,
      CowinApi cowinApi, SavedStateHandle savedStateHandle) {
    // Static, so code that already holds the three values can build the view model without going
    // through providers.
    return new CowinAuthViewModel(accountsRepository, cowinApi, savedStateHandle);
  }
}
