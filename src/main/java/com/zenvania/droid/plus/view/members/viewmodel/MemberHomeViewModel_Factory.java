/*
 * Builds MemberHomeViewModel instances from four providers: a PlusRepository, Android Resources, a
 * PlusErrorViewModel and a PlusToolbarViewModel. create and the constructor only store the
 * providers. get resolves all four each time it is called and forwards them to newInstance, which
 * calls the view-model constructor. Because nothing is cached, repeated get calls return separate
 * view models, while whether the dependencies are shared depends on the providers.
 */
package com.zenvania.droid.plus.view.members.viewmodel;

import android.content.res.Resources;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.zenvania.droid.plus.common.view.PlusErrorViewModel;
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberHomeViewModel_Factory implements Factory<MemberHomeViewModel> {
  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<PlusErrorViewModel> errorViewModelProvider;

  public final Provider<PlusToolbarViewModel> toolbarViewModelProvider;

  /**
   * Only references are stored here, so no dependency is created until get runs.
   */
  public MemberHomeViewModel_Factory(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<PlusErrorViewModel> errorViewModelProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorViewModelProvider = errorViewModelProvider;
    this.toolbarViewModelProvider = toolbarViewModelProvider;
  }

  @Override
  public MemberHomeViewModel get() {
    // The values are fetched in the same order as the constructor parameters: repository,
    // resources, error view model, toolbar. A provider that throws stops construction before the
    // later providers are asked.
    return newInstance(repositoryProvider.get(), resourcesProvider.get(), errorViewModelProvider.get(), toolbarViewModelProvider.get());
  }

  public static MemberHomeViewModel_Factory create(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<PlusErrorViewModel> errorViewModelProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider) {
    return new MemberHomeViewModel_Factory(repositoryProvider, resourcesProvider, errorViewModelProvider, toolbarViewModelProvider);
  }

  /**
   * Takes values that are already resolved, so it can be called without any providers.
   */
  public static MemberHomeViewModel newInstance(PlusRepository repository, Resources resources,
      PlusErrorViewModel errorViewModel, PlusToolbarViewModel toolbarViewModel) {
    return new MemberHomeViewModel(repository, resources, errorViewModel, toolbarViewModel);
  }
}
