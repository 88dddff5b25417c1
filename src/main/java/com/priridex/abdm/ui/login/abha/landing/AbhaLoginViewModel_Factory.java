/*
 * Builds AbhaLoginViewModel instances for Dagger from providers of Repository and PreferenceUtils.
 * get() resolves both providers and passes the results to the static newInstance, which also
 * serves callers that already hold both dependencies.
 */
package com.priridex.abdm.ui.login.abha.landing;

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
public final class AbhaLoginViewModel_Factory implements Factory<AbhaLoginViewModel> {
  // Asked for a Repository on every get(), in the same order as the constructor's first argument.
  public final Provider<Repository> repositoryProvider;

  // Supplies the second constructor argument, read only after the Repository has been resolved.
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public AbhaLoginViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final AbhaLoginViewModel get() {
    // Nothing is cached: each call resolves both dependencies again and returns a new
    // AbhaLoginViewModel.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static AbhaLoginViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new AbhaLoginViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  public static AbhaLoginViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    // Argument order has to match the AbhaLoginViewModel constructor, repository first and then
    // preference utils.
    return new AbhaLoginViewModel(repository, preferenceUtils);
  }
}
