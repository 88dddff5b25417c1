/*
 * Builds NewMemberHomeViewModel instances from the same four dependency types as the older member
 * home factory: a PlusRepository, Android Resources, a PlusErrorViewModel and a
 * PlusToolbarViewModel. Providers are kept unresolved until get. Each get call resolves all four
 * and passes them to newInstance, which constructs a new view model with no caching.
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
public final class NewMemberHomeViewModel_Factory implements Factory<NewMemberHomeViewModel> {
  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<PlusErrorViewModel> errorViewModelProvider;

  public final Provider<PlusToolbarViewModel> toolbarViewModelProvider;

  /**
   * Keeps the providers as they are, so construction of this factory has no side effects on the
   * dependencies.
   */
  public NewMemberHomeViewModel_Factory(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<PlusErrorViewModel> errorViewModelProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorViewModelProvider = errorViewModelProvider;
    this.toolbarViewModelProvider = toolbarViewModelProvider;
  }

  @Override
  public NewMemberHomeViewModel get() {
    // One get per provider per call, in parameter order. An exception from any provider propagates
    // and no view model is built.
    return newInstance(repositoryProvider.get(), resourcesProvider.get(), errorViewModelProvider.get(), toolbarViewModelProvider.get());
  }

  public static NewMemberHomeViewModel_Factory create(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<PlusErrorViewModel> errorViewModelProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider) {
    return new NewMemberHomeViewModel_Factory(repositoryProvider, resourcesProvider, errorViewModelProvider, toolbarViewModelProvider);
  }

  /**
   * The dependencies are passed straight to the constructor, so a test or another factory can
   * build the view model from ready values.
   */
  public static NewMemberHomeViewModel newInstance(PlusRepository repository, Resources resources,
      PlusErrorViewModel errorViewModel, PlusToolbarViewModel toolbarViewModel) {
    return new NewMemberHomeViewModel(repository, resources, errorViewModel, toolbarViewModel);
  }
}
