/*
 * Builds SalesforceMainViewModel objects for Dagger. get pulls an AccountsRepository, a
 * SalesforceAuthApi and a SavedStateHandle from its providers and passes them, in that order, to
 * newInstance, which runs the view model's constructor. create builds the factory from the three
 * providers.
 */
package com.priridex.salesforce;

import androidx.lifecycle.SavedStateHandle;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.salesforce.network.SalesforceAuthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and no argument is qualified, so
 * each get builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesforceMainViewModel_Factory implements Factory<SalesforceMainViewModel> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<SalesforceAuthApi> salesforceAuthApiProvider;

  // The SavedStateHandle is bound in Hilt's view model component, so each view model receives the
  // handle for its own saved state.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SalesforceMainViewModel_Factory(Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SalesforceAuthApi> salesforceAuthApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.salesforceAuthApiProvider = salesforceAuthApiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SalesforceMainViewModel get() {
    return newInstance(accountsRepositoryProvider.get(), salesforceAuthApiProvider.get(), savedStateHandleProvider.get());
  }

  public static SalesforceMainViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SalesforceAuthApi> salesforceAuthApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SalesforceMainViewModel_Factory(accountsRepositoryProvider, salesforceAuthApiProvider, savedStateHandleProvider);
  }

  public static SalesforceMainViewModel newInstance(AccountsRepository accountsRepository,
      SalesforceAuthApi salesforceAuthApi, SavedStateHandle savedStateHandle) {
    return new SalesforceMainViewModel(accountsRepository, salesforceAuthApi, savedStateHandle);
  }
}
