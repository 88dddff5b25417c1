/*
 * Builds AadhaarOtpVerificationViewModel from a Repository and a PreferenceUtils, each drawn from
 * its own Provider. create() only stores the providers, so nothing is fetched until get() runs.
 * Each get() asks both providers again and hands the results to newInstance, which calls the
 * constructor, so every call returns a new view model.
 */
package com.priridex.abdm.ui.create.abha_number.otp.aadhaar;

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
public final class AadhaarOtpVerificationViewModel_Factory implements Factory<AadhaarOtpVerificationViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public AadhaarOtpVerificationViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public AadhaarOtpVerificationViewModel get() {
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static AadhaarOtpVerificationViewModel_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new AadhaarOtpVerificationViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Argument order must match AadhaarOtpVerificationViewModel's constructor, with the repository
   * first and the preferences second.
   */
  public static AadhaarOtpVerificationViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new AadhaarOtpVerificationViewModel(repository, preferenceUtils);
  }
}
