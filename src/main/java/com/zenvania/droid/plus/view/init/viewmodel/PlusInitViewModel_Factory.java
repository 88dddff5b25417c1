/*
 * Supplies PlusInitViewModel instances to Dagger by resolving the two providers held in its fields
 * and passing their values to the view model's two-argument constructor. Every get() call builds a
 * new view model. Whether the repository and error view model are shared between calls depends on
 * the providers given to create() or the constructor. newInstance() skips the providers for
 * callers that already hold both values.
 */
package com.zenvania.droid.plus.view.init.viewmodel;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.zenvania.droid.plus.common.view.PlusErrorViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusInitViewModel_Factory implements Factory<PlusInitViewModel> {
  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<PlusErrorViewModel> errorViewModelProvider;

  public PlusInitViewModel_Factory(Provider<PlusRepository> repositoryProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorViewModelProvider = errorViewModelProvider;
  }

  @Override
  public final PlusInitViewModel get() {
    return newInstance(repositoryProvider.get(), errorViewModelProvider.get());
  }

  public static PlusInitViewModel_Factory create(Provider<PlusRepository> repositoryProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider) {
    return new PlusInitViewModel_Factory(repositoryProvider, errorViewModelProvider);
  }

  public static PlusInitViewModel newInstance(PlusRepository repository,
      PlusErrorViewModel errorViewModel) {
    return new PlusInitViewModel(repository, errorViewModel);
  }
}
