/*
 * Builds MobileOtpViewModel from a Repository provider. get resolves the repository and forwards
 * it to newInstance, which calls the constructor. create only wraps the provider and does not
 * resolve it.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.mobile;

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
public final class MobileOtpViewModel_Factory implements Factory<MobileOtpViewModel> {
  public final Provider<Repository> repositoryProvider;

  public MobileOtpViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final MobileOtpViewModel get() {
    // The repository is resolved on each call, so every view model gets whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static MobileOtpViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MobileOtpViewModel_Factory(repositoryProvider);
  }

  // Static path that lets callers holding a Repository build the view model without a provider.
  public static MobileOtpViewModel newInstance(Repository repository) {
    return new MobileOtpViewModel(repository);
  }
}
