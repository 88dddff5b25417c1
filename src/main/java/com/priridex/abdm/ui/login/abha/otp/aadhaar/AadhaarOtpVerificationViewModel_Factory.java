/*
 * Builds AadhaarOtpVerificationViewModel instances for the dependency graph. get pulls a
 * Repository and a PreferenceUtils from its two providers and passes them to newInstance, which
 * calls the constructor. create and newInstance are static, so a caller can build either the
 * factory or a view model without an existing factory.
 */
package com.priridex.abdm.ui.login.abha.otp.aadhaar;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AadhaarOtpVerificationViewModel_Factory implements Factory<AadhaarOtpVerificationViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public AadhaarOtpVerificationViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final AadhaarOtpVerificationViewModel get() {
    // Each call asks both providers again and returns a new view model; the repository is fetched
    // before the preferences.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static AadhaarOtpVerificationViewModel_Factory create(
      Provider<Repository> repositoryProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new AadhaarOtpVerificationViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  // Passes both arguments straight to the constructor with no null checks.
  public static AadhaarOtpVerificationViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new AadhaarOtpVerificationViewModel(repository, preferenceUtils);
  }
}
