/*
 * Dagger factory for SuccessViewModel. get takes a Repository and a PreferenceUtils from the
 * providers and hands them to newInstance, which invokes the constructor.
 */
package com.priridex.abdm.ui.login.mobile.success;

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

  public final Provider<PreferenceUtils> prefUtilsProvider;

  public SuccessViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> prefUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefUtilsProvider = prefUtilsProvider;
  }

  @Override
  public SuccessViewModel get() {
    // Each get builds a new view model; arguments follow constructor order, repository then
    // prefUtils.
    return newInstance(repositoryProvider.get(), prefUtilsProvider.get());
  }

  public static SuccessViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> prefUtilsProvider) {
    return new SuccessViewModel_Factory(repositoryProvider, prefUtilsProvider);
  }

  /**
   * Static path used when both dependencies are already at hand and no providers are involved.
   */
  public static SuccessViewModel newInstance(Repository repository, PreferenceUtils prefUtils) {
    return new SuccessViewModel(repository, prefUtils);
  }
}
