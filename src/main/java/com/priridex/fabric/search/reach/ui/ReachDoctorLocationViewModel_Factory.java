/*
 * Dagger factory for ReachDoctorLocationViewModel that holds four providers. get resolves each one
 * and builds a new view model through newInstance, and create is the static way to build the
 * factory. Unlike the all-practice-location factory, it needs no location or context, and its
 * qualifier metadata is empty.
 */
package com.priridex.fabric.search.reach.ui;

import androidx.lifecycle.SavedStateHandle;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.search.reach.network.ReachAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReachDoctorLocationViewModel_Factory implements Factory<ReachDoctorLocationViewModel> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<ReachAPI> reachApiProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReachDoctorLocationViewModel_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<ReachAPI> reachApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.reachApiProvider = reachApiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final ReachDoctorLocationViewModel get() {
    // Providers are read in constructor order on every call: accounts, preferences, API, then
    // saved state. A new view model is constructed each time.
    return newInstance(accountsRepositoryProvider.get(), preferenceUtilsProvider.get(), reachApiProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same four providers.
   */
  public static ReachDoctorLocationViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<ReachAPI> reachApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReachDoctorLocationViewModel_Factory(accountsRepositoryProvider, preferenceUtilsProvider, reachApiProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model from already resolved values, bypassing the providers. The argument
   * order must match the view model's constructor.
   */
  public static ReachDoctorLocationViewModel newInstance(
      AccountsRepository accountsRepository, PreferenceUtils preferenceUtils, ReachAPI reachApi,
      SavedStateHandle savedStateHandle) {
    return new ReachDoctorLocationViewModel(accountsRepository, preferenceUtils, reachApi, savedStateHandle);
  }
}
