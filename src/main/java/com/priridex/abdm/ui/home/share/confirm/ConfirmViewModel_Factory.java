/*
 * Builds ConfirmViewModel instances for Dagger. It holds a repository provider and a preferences
 * provider, and on each get() it resolves both and passes them to the view model's constructor.
 */
package com.priridex.abdm.ui.home.share.confirm;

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
public final class ConfirmViewModel_Factory implements Factory<ConfirmViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ConfirmViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final ConfirmViewModel get() {
    // A fresh view model comes back on every call, with no caching here; any reuse of the
    // dependencies comes from how the providers were bound.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static ConfirmViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ConfirmViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Constructs the view model directly from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static ConfirmViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new ConfirmViewModel(repository, preferenceUtils);
  }
}
