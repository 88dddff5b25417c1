/*
 * Builds ConsentViewModel instances for Dagger from a Provider of Repository. The instance get()
 * path and the static newInstance path both end in the same constructor call.
 */
package com.priridex.abdm.ui.login.abha.consent;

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
    "rawtypes"
})
public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  public final Provider<Repository> repositoryProvider;

  public ConsentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final ConsentViewModel get() {
    // No caching happens here: every get() asks the provider for a Repository and returns a brand
    // new ConsentViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static ConsentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ConsentViewModel_Factory(repositoryProvider);
  }

  // Lets callers that already hold a Repository construct the ViewModel without going through a
  // provider.
  public static ConsentViewModel newInstance(Repository repository) {
    return new ConsentViewModel(repository);
  }
}
