/*
 * Builds CreateAbhaViewModel instances for Hilt's ViewModel map. It keeps a provider of the
 * network Repository. On each get it resolves that provider and passes the result to newInstance,
 * which calls the constructor.
 */
package com.priridex.abdm.ui.create.aadhaar.create;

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
public final class CreateAbhaViewModel_Factory implements Factory<CreateAbhaViewModel> {
  public final Provider<Repository> repositoryProvider;

  public CreateAbhaViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final CreateAbhaViewModel get() {
    // Every call builds a new view model. Keeping one per screen is left to the ViewModel store
    // that requests it.
    return newInstance(repositoryProvider.get());
  }

  public static CreateAbhaViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new CreateAbhaViewModel_Factory(repositoryProvider);
  }

  public static CreateAbhaViewModel newInstance(Repository repository) {
    return new CreateAbhaViewModel(repository);
  }
}
