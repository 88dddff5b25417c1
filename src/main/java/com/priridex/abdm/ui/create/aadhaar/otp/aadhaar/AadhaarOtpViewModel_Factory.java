/*
 * Builds AadhaarOtpViewModel from a Repository provider. get fetches a repository and calls
 * newInstance every time, so each call yields a new view model, while create only wraps the
 * provider.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.aadhaar;

import com.priridex.abdm.network.abha.number.Repository;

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
public final class AadhaarOtpViewModel_Factory implements Factory<AadhaarOtpViewModel> {
  public final Provider<Repository> repositoryProvider;

  public AadhaarOtpViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final AadhaarOtpViewModel get() {
    // This Repository is the abha.number one, not the abha.address Repository the login view model
    // takes.
    return newInstance(repositoryProvider.get());
  }

  public static AadhaarOtpViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new AadhaarOtpViewModel_Factory(repositoryProvider);
  }

  public static AadhaarOtpViewModel newInstance(Repository repository) {
    return new AadhaarOtpViewModel(repository);
  }
}
