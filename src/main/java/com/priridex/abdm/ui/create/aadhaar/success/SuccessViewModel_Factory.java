/*
 * Builds SuccessViewModel from two providers, an address Repository and PreferenceUtils. get
 * resolves both on each call and passes them to newInstance, which invokes the constructor. create
 * just stores the providers.
 */
package com.priridex.abdm.ui.create.aadhaar.success;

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
public final class SuccessViewModel_Factory implements Factory<SuccessViewModel> {
  // This Repository comes from the address package, unlike the one the mobile OTP factory uses.
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public SuccessViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final SuccessViewModel get() {
    // The repository is resolved before the preferences, in argument order, on every call.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static SuccessViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SuccessViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  public static SuccessViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    // Argument order matches the constructor, so reordering either side would mismatch the two
    // parameters.
    return new SuccessViewModel(repository, preferenceUtils);
  }
}
