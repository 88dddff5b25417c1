/*
 * Supplies an OffersListViewModelFactory to Dagger. get pulls an OffersRepository from the
 * injected provider and hands it to the static provide method, which wraps it in a new factory and
 * null-checks the result. This class keeps no instance, so each get call asks the repository
 * provider again and builds a fresh factory.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.offers.factory.OffersListViewModelFactory;
import com.priridex.fabric.offers.repository.OffersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OffersListViewModelFactoryModule_ProvideOffersListViewModelFactoryFactory implements Factory<OffersListViewModelFactory> {
  public final Provider<OffersRepository> repositoryProvider;

  public OffersListViewModelFactoryModule_ProvideOffersListViewModelFactoryFactory(
      Provider<OffersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final OffersListViewModelFactory get() {
    // The repository is fetched here rather than in the constructor, so its construction is
    // deferred until a factory is actually requested.
    return provideOffersListViewModelFactory(repositoryProvider.get());
  }

  public static OffersListViewModelFactoryModule_ProvideOffersListViewModelFactoryFactory create(
      Provider<OffersRepository> repositoryProvider) {
    return new OffersListViewModelFactoryModule_ProvideOffersListViewModelFactoryFactory(repositoryProvider);
  }

  public static OffersListViewModelFactory provideOffersListViewModelFactory(
      OffersRepository repository) {
    return Preconditions.checkNotNullFromProvides(new OffersListViewModelFactory(repository));
  }
}
