/*
 * Creates ConsentViewModel instances: get() takes the address Repository from the stored provider
 * and builds a new view model with it, one per call.
 */
package com.priridex.abdm.ui.create.aadhaar.consent;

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
   * Lets code that already holds a Repository build the view model without going through a
   * provider.
   */
  public static ConsentViewModel newInstance(Repository repository) {
    return new ConsentViewModel(repository);
  }
}
