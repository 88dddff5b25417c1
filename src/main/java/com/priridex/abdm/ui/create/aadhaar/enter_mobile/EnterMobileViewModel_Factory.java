/*
 * Builds EnterMobileViewModel instances for Hilt's ViewModel map. It keeps a provider of the
 * network Repository. On each get it resolves that provider and passes the result to newInstance,
 * which calls the constructor.
 */
package com.priridex.abdm.ui.create.aadhaar.enter_mobile;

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
public final class EnterMobileViewModel_Factory implements Factory<EnterMobileViewModel> {
  public final Provider<Repository> repositoryProvider;

  public EnterMobileViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final EnterMobileViewModel get() {
    // Every call builds a new view model. Keeping one per screen is left to the ViewModel store
    // that requests it.
    return newInstance(repositoryProvider.get());
  }

  public static EnterMobileViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new EnterMobileViewModel_Factory(repositoryProvider);
  }

  public static EnterMobileViewModel newInstance(Repository repository) {
    return new EnterMobileViewModel(repository);
  }
}
