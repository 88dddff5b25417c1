/*
 * Builds FindOrCreateAbhaViewModel for Dagger from a provider of the address Repository and a
 * provider of PreferenceUtils. The constructor and create only store the providers. get resolves
 * both each time it is called and passes them to newInstance, the single place the view model is
 * constructed.
 */
package com.priridex.abdm.ui.login.abha.check_abha;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindOrCreateAbhaViewModel_Factory implements Factory<FindOrCreateAbhaViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public FindOrCreateAbhaViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final FindOrCreateAbhaViewModel get() {
    // Each call yields a new view model. The repository is resolved first, then the preferences,
    // in constructor argument order.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static FindOrCreateAbhaViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new FindOrCreateAbhaViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  // Builds the view model from dependencies the caller has already resolved, skipping the
  // providers.
  public static FindOrCreateAbhaViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new FindOrCreateAbhaViewModel(repository, preferenceUtils);
  }
}
