/*
 * Builds ViewAbhaViewModel instances by pulling a Repository and a PreferenceUtils from their
 * providers on each get() call, so every call constructs a new view model.
 */
package com.priridex.abdm.ui.home.view_abha;

import com.priridex.abdm.network.abha.address.Repository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewAbhaViewModel_Factory implements Factory<ViewAbhaViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ViewAbhaViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final ViewAbhaViewModel get() {
    // Providers are read in constructor-argument order, repository first and then preferences,
    // once per call.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  /**
   * Static alternative to the constructor; it holds the same two providers.
   */
  public static ViewAbhaViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ViewAbhaViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already have both dependencies.
   */
  public static ViewAbhaViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new ViewAbhaViewModel(repository, preferenceUtils);
  }
}
