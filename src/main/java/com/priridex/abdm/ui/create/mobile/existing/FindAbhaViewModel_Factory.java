/*
 * Builds FindAbhaViewModel instances. create only stores the two providers, so nothing is fetched
 * at that point. get resolves a Repository and then a PreferenceUtils and passes them, in that
 * order, to newInstance, which calls the constructor.
 */
package com.priridex.abdm.ui.create.mobile.existing;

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
  public FindAbhaViewModel get() {
    // Each call makes a new view model and draws fresh values from both providers.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static FindAbhaViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new FindAbhaViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without any providers.
   */
  public static FindAbhaViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new FindAbhaViewModel(repository, preferenceUtils);
  }
}
