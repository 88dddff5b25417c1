/*
 * Dagger provider for OffersListViewModelFactory. create wraps a repository provider, and each get
 * call pulls a repository from it and passes it through newInstance to the constructor, so every
 * get returns a new factory instance.
 */
package com.priridex.fabric.offers.factory;

import com.priridex.fabric.offers.repository.OffersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OffersListViewModelFactory_Factory implements Factory<OffersListViewModelFactory> {
  public final Provider<OffersRepository> repositoryProvider;

  public OffersListViewModelFactory_Factory(Provider<OffersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final OffersListViewModelFactory get() {
    return newInstance(repositoryProvider.get());
  }

  public static OffersListViewModelFactory_Factory create(
      Provider<OffersRepository> repositoryProvider) {
    return new OffersListViewModelFactory_Factory(repositoryProvider);
  }

  /**
   * Builds the factory straight from a repository, bypassing the provider.
   */
  public static OffersListViewModelFactory newInstance(OffersRepository repository) {
    return new OffersListViewModelFactory(repository);
  }
}
