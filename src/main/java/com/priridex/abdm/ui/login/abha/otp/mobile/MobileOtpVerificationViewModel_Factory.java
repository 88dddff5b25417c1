/*
 * Builds MobileOtpVerificationViewModel instances for the dependency graph. get pulls a Repository
 * and a PreferenceUtils from its two providers and passes them to newInstance, which calls the
 * constructor. Both static methods let a caller build the factory or a view model without an
 * existing factory.
 */
package com.priridex.abdm.ui.login.abha.otp.mobile;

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
public final class MobileOtpVerificationViewModel_Factory implements Factory<MobileOtpVerificationViewModel> {
  // Asked for a Repository on every get call.
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public MobileOtpVerificationViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final MobileOtpVerificationViewModel get() {
    // Returns a new view model each time, fetching the repository first and then the preferences.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static MobileOtpVerificationViewModel_Factory create(
      Provider<Repository> repositoryProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new MobileOtpVerificationViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  // Hands both arguments unchanged to the constructor, with no null checks.
  public static MobileOtpVerificationViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new MobileOtpVerificationViewModel(repository, preferenceUtils);
  }
}
