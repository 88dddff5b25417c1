/*
 * Builds DynamicOptionsViewModel objects for Dagger from two stored providers. On each get call it
 * pulls a ConnectionUtils and a DynamicOptionsRepository and hands them to the constructor through
 * newInstance.
 */
package com.priridex.fabric.configurable.fields.viewmodel;

import com.priridex.fabric.configurable.fields.repository.DynamicOptionsRepository;
import com.priridex.fabric.core.utils.ConnectionUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicOptionsViewModel_Factory implements Factory<DynamicOptionsViewModel> {
  public final Provider<ConnectionUtils> utilsProvider;

  public final Provider<DynamicOptionsRepository> repositoryProvider;

  public DynamicOptionsViewModel_Factory(
      Provider<ConnectionUtils> utilsProvider, Provider<DynamicOptionsRepository> repositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DynamicOptionsViewModel get() {
    // Both providers are asked again on every call, so whether view models share their
    // dependencies depends on how those providers are scoped.
    return newInstance(utilsProvider.get(), repositoryProvider.get());
  }

  public static DynamicOptionsViewModel_Factory create(
      Provider<ConnectionUtils> utilsProvider, Provider<DynamicOptionsRepository> repositoryProvider) {
    return new DynamicOptionsViewModel_Factory(utilsProvider, repositoryProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies and need no providers.
   */
  public static DynamicOptionsViewModel newInstance(
      ConnectionUtils utils, DynamicOptionsRepository repository) {
    return new DynamicOptionsViewModel(utils, repository);
  }
}
