/*
 * Dagger factory that builds ReachAllPracticeLocationViewModel instances from six providers. Each
 * get call pulls a value from every provider and passes them to the view model's constructor
 * through newInstance, and create builds the factory itself. The qualifier metadata marks the
 * Context dependency as the application context.
 */
package com.priridex.fabric.search.reach.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.search.reach.network.ReachAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata has no value, and get calls new on every call, so each call yields a distinct
 * view model.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ReachAllPracticeLocationViewModel_Factory implements Factory<ReachAllPracticeLocationViewModel> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<ReachAPI> reachApiProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GeoLocation> geoLocationProvider;

  /**
   * Supplies the application-qualified Context named in the qualifier metadata above.
   */
  public final Provider<Context> contextProvider;

  public ReachAllPracticeLocationViewModel_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<ReachAPI> reachApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GeoLocation> geoLocationProvider, Provider<Context> contextProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.reachApiProvider = reachApiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.geoLocationProvider = geoLocationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final ReachAllPracticeLocationViewModel get() {
    // Providers are read in constructor order: accounts, preferences, API, saved state, location,
    // then context. A provider that throws stops the call before any view model is created.
    return newInstance(accountsRepositoryProvider.get(), preferenceUtilsProvider.get(), reachApiProvider.get(), savedStateHandleProvider.get(), geoLocationProvider.get(), contextProvider.get());
  }

  /**
   * Static way to obtain the factory, equivalent to calling the constructor with the same six
   * providers.
   */
  public static ReachAllPracticeLocationViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<ReachAPI> reachApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GeoLocation> geoLocationProvider, Provider<Context> contextProvider) {
    return new ReachAllPracticeLocationViewModel_Factory(accountsRepositoryProvider, preferenceUtilsProvider, reachApiProvider, savedStateHandleProvider, geoLocationProvider, contextProvider);
  }

  /**
   * Builds the view model directly from already resolved values, without touching any provider.
   * The argument order must match the view model's constructor.
   */
  public static ReachAllPracticeLocationViewModel newInstance(
      AccountsRepository accountsRepository, PreferenceUtils preferenceUtils, ReachAPI reachApi,
      SavedStateHandle savedStateHandle, GeoLocation geoLocation, Context context) {
    return new ReachAllPracticeLocationViewModel(accountsRepository, preferenceUtils, reachApi, savedStateHandle, geoLocation, context);
  }
}
