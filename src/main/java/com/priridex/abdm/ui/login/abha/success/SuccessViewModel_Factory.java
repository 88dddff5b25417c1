/*
 * Builds SuccessViewModel objects for the dependency graph. get() takes a Repository and a
 * PreferenceUtils from their providers and passes them to newInstance, which calls the
 * constructor. create only stores the two providers. Nothing is cached here, so each get() makes a
 * new view model.
 */
package com.priridex.abdm.ui.login.abha.success;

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
public final class SuccessViewModel_Factory implements Factory<SuccessViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public SuccessViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final SuccessViewModel get() {
    // Providers are read in constructor-argument order: repository first, then preferences.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static SuccessViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SuccessViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  public static SuccessViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    // Static, so code that already holds both dependencies can build the view model without going
    // through the providers.
    return new SuccessViewModel(repository, preferenceUtils);
  }
}
