/*
 * Builds an OtpVerificationViewModel from a Repository and a PreferenceUtils. get pulls fresh
 * values from both providers and passes them to newInstance, so each call makes a new view model.
 * create only wraps the providers. newInstance also lets callers pass the dependencies in
 * directly.
 */
package com.priridex.abdm.ui.create.abha_number.otp.mobile;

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
public final class OtpVerificationViewModel_Factory implements Factory<OtpVerificationViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public OtpVerificationViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final OtpVerificationViewModel get() {
    // The repository provider is called before the preferences provider. Whether they return
    // shared instances depends on their own bindings.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static OtpVerificationViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new OtpVerificationViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  public static OtpVerificationViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new OtpVerificationViewModel(repository, preferenceUtils);
  }
}
