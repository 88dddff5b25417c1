/*
 * Builds CreateAbhaViewModel from a Repository and a PreferenceUtils, each drawn from its own
 * Provider. create() only stores the two providers, so nothing is fetched until get(). Each get()
 * asks both providers again and passes the results to newInstance, which calls the constructor, so
 * every call yields a new view model.
 */
package com.priridex.abdm.ui.create.abha_number.create;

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
public final class CreateAbhaViewModel_Factory implements Factory<CreateAbhaViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public CreateAbhaViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public CreateAbhaViewModel get() {
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static CreateAbhaViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new CreateAbhaViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Argument order must match CreateAbhaViewModel's constructor, with the repository first and the
   * preferences second.
   */
  public static CreateAbhaViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new CreateAbhaViewModel(repository, preferenceUtils);
  }
}
