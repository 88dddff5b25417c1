/*
 * Builds ConsentViewModel objects for Hilt. get pulls a Repository from its provider and passes it
 * to newInstance, which calls the constructor; create wraps a provider in a new factory.
 */
package com.priridex.abdm.ui.create.mobile.consent;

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
public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  public final Provider<Repository> repositoryProvider;

  public ConsentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final ConsentViewModel get() {
    // Each get call builds a new ConsentViewModel and fetches a Repository again. The factory
    // holds no view model itself.
    return newInstance(repositoryProvider.get());
  }

  public static ConsentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ConsentViewModel_Factory(repositoryProvider);
  }

  // Static, so a caller that already holds a Repository can build the view model without a
  // provider.
  public static ConsentViewModel newInstance(Repository repository) {
    return new ConsentViewModel(repository);
  }
}
