/*
 * Creates FindAbhaViewModel objects for the dependency graph. get() reads a Repository and a
 * PreferenceUtils from their providers and forwards them to newInstance, which invokes the
 * constructor. create just keeps the two providers. No instance is kept, so every get() returns a
 * new view model.
 */
package com.priridex.abdm.ui.login.mobile.abha;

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
public final class FindAbhaViewModel_Factory implements Factory<FindAbhaViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public FindAbhaViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final FindAbhaViewModel get() {
    // Providers are read in constructor-argument order: the repository before the preferences.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static FindAbhaViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new FindAbhaViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  public static FindAbhaViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    // Static, so callers that already have both dependencies can build the view model without
    // providers.
    return new FindAbhaViewModel(repository, preferenceUtils);
  }
}
