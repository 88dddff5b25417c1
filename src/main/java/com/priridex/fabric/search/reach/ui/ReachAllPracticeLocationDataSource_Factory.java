/*
 * Builds ReachAllPracticeLocationDataSource objects from an accounts repository, preference
 * utilities, a string-keyed map and a ReachAPI. get() pulls one value from each of the four
 * providers and hands them to newInstance, which calls the constructor. As a result, every get()
 * returns a newly constructed data source.
 */
package com.priridex.fabric.search.reach.ui;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.search.reach.network.ReachAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReachAllPracticeLocationDataSource_Factory implements Factory<ReachAllPracticeLocationDataSource> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  // The map's value type is a wildcard, so no non-null value can be put into it through this type;
  // the data source only receives whatever the graph binds under Map<String, ?>.
  public final Provider<Map<String, ?>> mapProvider;

  public final Provider<ReachAPI> reachApiProvider;

  public ReachAllPracticeLocationDataSource_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<Map<String, ?>> mapProvider,
      Provider<ReachAPI> reachApiProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.mapProvider = mapProvider;
    this.reachApiProvider = reachApiProvider;
  }

  @Override
  public final ReachAllPracticeLocationDataSource get() {
    // Providers are queried in constructor parameter order on every call; nothing is cached here,
    // so repeated calls also repeat each provider lookup.
    return newInstance(accountsRepositoryProvider.get(), preferenceUtilsProvider.get(), mapProvider.get(), reachApiProvider.get());
  }

  public static ReachAllPracticeLocationDataSource_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<Map<String, ?>> mapProvider,
      Provider<ReachAPI> reachApiProvider) {
    return new ReachAllPracticeLocationDataSource_Factory(accountsRepositoryProvider, preferenceUtilsProvider, mapProvider, reachApiProvider);
  }

  // Usable without providers: a caller holding the four values gets the same construction that
  // get() performs.
  public static ReachAllPracticeLocationDataSource newInstance(
      AccountsRepository accountsRepository, PreferenceUtils preferenceUtils, Map<String, ?> map,
      ReachAPI reachApi) {
    return new ReachAllPracticeLocationDataSource(accountsRepository, preferenceUtils, map, reachApi);
  }
}
