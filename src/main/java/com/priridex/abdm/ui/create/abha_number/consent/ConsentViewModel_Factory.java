/*
 * Builds ConsentViewModel instances for Dagger. get() takes a Repository from the provider and
 * constructs a new view model through newInstance on every call. create wraps a provider, and
 * newInstance takes a ready repository.
 */
package com.priridex.abdm.ui.create.abha_number.consent;

import com.priridex.abdm.network.abha.address.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  public final Provider<Repository> repositoryProvider;

  public ConsentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final ConsentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConsentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ConsentViewModel_Factory(repositoryProvider);
  }

  /**
   * Bypasses providers, so callers can supply a fixed repository.
   */
  public static ConsentViewModel newInstance(Repository repository) {
    return new ConsentViewModel(repository);
  }
}
