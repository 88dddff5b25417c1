/*
 * Builds LoginWithNewAddressViewModel instances from a Repository provider and a PreferenceUtils
 * provider. get pulls one value from each provider on every call and passes them to newInstance,
 * so each call makes a new view model. create only wraps the two providers, and newInstance can be
 * used directly when both dependencies are already in hand.
 */
package com.priridex.abdm.ui.create.aadhaar.login;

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
public final class LoginWithNewAddressViewModel_Factory implements Factory<LoginWithNewAddressViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public LoginWithNewAddressViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final LoginWithNewAddressViewModel get() {
    // Providers are queried in constructor order, repository first, so any work they do at lookup
    // runs in that order.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static LoginWithNewAddressViewModel_Factory create(
      Provider<Repository> repositoryProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new LoginWithNewAddressViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  public static LoginWithNewAddressViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new LoginWithNewAddressViewModel(repository, preferenceUtils);
  }
}
