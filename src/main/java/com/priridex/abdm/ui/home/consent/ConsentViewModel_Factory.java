/*
 * Builds ConsentViewModel instances for Dagger. The factory keeps one provider per constructor
 * dependency, and each get() call pulls a repository and a preferences object from them and passes
 * both to the constructor.
 */
package com.priridex.abdm.ui.home.consent;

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
public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ConsentViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final ConsentViewModel get() {
    // Each call builds a new view model and caches nothing, so whether the dependencies are shared
    // depends only on how the providers were bound.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static ConsentViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ConsentViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Lets a caller that already holds both dependencies construct the view model without going
   * through providers.
   */
  public static ConsentViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new ConsentViewModel(repository, preferenceUtils);
  }
}
