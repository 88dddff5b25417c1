/*
 * Builds ConsultSearchViewModel instances from one ConsultHomeRepository provider. get() resolves
 * the provider and passes the repository to newInstance, while create() only stores the provider.
 */
package com.priridex.fabric.module.consult.home.viewmodel;

import com.priridex.fabric.module.consult.home.data.ConsultHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultSearchViewModel_Factory implements Factory<ConsultSearchViewModel> {
  public final Provider<ConsultHomeRepository> repositoryProvider;

  public ConsultSearchViewModel_Factory(Provider<ConsultHomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final ConsultSearchViewModel get() {
    // The repository is fetched from the provider on every call, and a new view model is built
    // each time.
    return newInstance(repositoryProvider.get());
  }

  public static ConsultSearchViewModel_Factory create(
      Provider<ConsultHomeRepository> repositoryProvider) {
    return new ConsultSearchViewModel_Factory(repositoryProvider);
  }

  public static ConsultSearchViewModel newInstance(ConsultHomeRepository repository) {
    return new ConsultSearchViewModel(repository);
  }
}
