/*
 * Dagger factory for OtpVerificationViewModel. get pulls one Repository and one PreferenceUtils
 * from its providers and passes them to newInstance, which calls the constructor.
 */
package com.priridex.abdm.ui.login.mobile.otp;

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

  public final Provider<PreferenceUtils> prefUtilsProvider;

  public OtpVerificationViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> prefUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefUtilsProvider = prefUtilsProvider;
  }

  @Override
  public OtpVerificationViewModel get() {
    // Nothing is cached: each get builds a new view model, with arguments in constructor order,
    // repository then prefUtils.
    return newInstance(repositoryProvider.get(), prefUtilsProvider.get());
  }

  public static OtpVerificationViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> prefUtilsProvider) {
    return new OtpVerificationViewModel_Factory(repositoryProvider, prefUtilsProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and do not need the providers.
   */
  public static OtpVerificationViewModel newInstance(Repository repository,
      PreferenceUtils prefUtils) {
    return new OtpVerificationViewModel(repository, prefUtils);
  }
}
