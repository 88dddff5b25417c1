/*
 * Builds MobileLandingViewModel instances. get() fetches a Repository through the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.priridex.abdm.ui.login.mobile.landing;

import com.priridex.abdm.network.abha.address.Repository;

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
public final class MobileLandingViewModel_Factory implements Factory<MobileLandingViewModel> {
  public final Provider<Repository> repositoryProvider;

  public MobileLandingViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final MobileLandingViewModel get() {
    // Returns a fresh view model on every call, because nothing is cached here; reuse across
    // configuration changes comes from the view-model store that calls this factory.
    return newInstance(repositoryProvider.get());
  }

  public static MobileLandingViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MobileLandingViewModel_Factory(repositoryProvider);
  }

  public static MobileLandingViewModel newInstance(Repository repository) {
    return new MobileLandingViewModel(repository);
  }
}
