/*
 * Builds OtpVerificationViewModel from a Repository and PreferenceUtils. get() draws a value from
 * each provider on every call and passes both to newInstance, which calls the constructor. create
 * only wraps the providers, and newInstance serves callers that already hold the arguments.
 */
package com.priridex.abdm.ui.create.mobile.otp;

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
    // Nothing is cached here, so each get() call yields a new view model instance.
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
