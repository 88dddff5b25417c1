/*
 * Builds SuccessViewModel from an address Repository and PreferenceUtils. get pulls a fresh value
 * from each provider and passes both to newInstance, which calls the constructor directly.
 */
package com.priridex.abdm.ui.create.abha_number.success;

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
    // The argument order must match the SuccessViewModel constructor: repository first, then
    // preferences.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static SuccessViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SuccessViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Static so callers holding ready instances can build the view model without providers.
   */
  public static SuccessViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new SuccessViewModel(repository, preferenceUtils);
  }
}
