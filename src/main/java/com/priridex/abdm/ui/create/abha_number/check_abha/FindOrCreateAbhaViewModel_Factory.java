/*
 * Builds FindOrCreateAbhaViewModel instances for Dagger. get() pulls a Repository and a
 * PreferenceUtils from their providers and passes them to the constructor through newInstance, so
 * each call makes a new view model. create only wraps the given providers, and newInstance builds
 * one from values that are already at hand.
 */
package com.priridex.abdm.ui.create.abha_number.check_abha;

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
    // The argument order must match the view model constructor, with the repository first and the
    // preferences second.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static FindOrCreateAbhaViewModel_Factory create(
      Provider<Repository> repositoryProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new FindOrCreateAbhaViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Skips the providers entirely, so a caller such as a test can pass fixed instances.
   */
  public static FindOrCreateAbhaViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new FindOrCreateAbhaViewModel(repository, preferenceUtils);
  }
}
