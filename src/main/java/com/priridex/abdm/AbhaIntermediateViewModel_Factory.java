/*
 * Supplies AbhaIntermediateViewModel instances to Dagger by taking a Repository and a
 * PreferenceUtils from their providers and passing them to the view model's constructor. The
 * static create method wraps the two providers, and get resolves them afresh on every call, so
 * each call yields a new view model.
 */
package com.priridex.abdm;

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
public final class AbhaIntermediateViewModel_Factory implements Factory<AbhaIntermediateViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public AbhaIntermediateViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final AbhaIntermediateViewModel get() {
    // Both providers are read on each call, in constructor order, so whether the two inputs are
    // shared depends on how those providers were bound.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static AbhaIntermediateViewModel_Factory create(
      Provider<Repository> repositoryProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new AbhaIntermediateViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  public static AbhaIntermediateViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new AbhaIntermediateViewModel(repository, preferenceUtils);
  }
}
