/*
 * Builds MobileLandingViewModel from a single Repository. create only stores the provider. get
 * resolves the provider and passes the value to newInstance, which calls the constructor, so every
 * get yields a new view model.
 */
package com.priridex.abdm.ui.create.mobile.landing;

import com.priridex.abdm.network.abha.address.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileLandingViewModel_Factory implements Factory<MobileLandingViewModel> {
  public final Provider<Repository> repositoryProvider;

  public MobileLandingViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MobileLandingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MobileLandingViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MobileLandingViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a Repository build the view model without a provider.
   */
  public static MobileLandingViewModel newInstance(Repository repository) {
    return new MobileLandingViewModel(repository);
  }
}
