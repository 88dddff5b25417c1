/*
 * Creates EstablishmentSearchViewModel from the search repository, preference utilities and
 * connection utilities. Each get() call resolves all three providers and forwards the values to
 * newInstance, which calls the constructor directly. create only captures the providers for later
 * use.
 */
package com.priridex.fabric.search.establishment.ui;

import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.search.establishment.model.repo.EstablishmentSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstablishmentSearchViewModel_Factory implements Factory<EstablishmentSearchViewModel> {
  public final Provider<EstablishmentSearchRepository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public EstablishmentSearchViewModel_Factory(
      Provider<EstablishmentSearchRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public final EstablishmentSearchViewModel get() {
    // No instance is cached, so every get() builds a new view model. The dependencies are drawn in
    // constructor order: repository, then preferences, then connection.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get(), connectionUtilsProvider.get());
  }

  public static EstablishmentSearchViewModel_Factory create(
      Provider<EstablishmentSearchRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new EstablishmentSearchViewModel_Factory(repositoryProvider, preferenceUtilsProvider, connectionUtilsProvider);
  }

  /**
   * Takes already-resolved values, so a view model can be built without any providers. The
   * arguments reach the constructor in the same order they are given.
   */
  public static EstablishmentSearchViewModel newInstance(
      EstablishmentSearchRepository repository, PreferenceUtils preferenceUtils,
      ConnectionUtils connectionUtils) {
    return new EstablishmentSearchViewModel(repository, preferenceUtils, connectionUtils);
  }
}
