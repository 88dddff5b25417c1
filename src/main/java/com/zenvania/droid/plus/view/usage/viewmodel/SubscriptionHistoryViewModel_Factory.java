/*
 * Builds SubscriptionHistoryViewModel instances for Dagger from four providers: a repository,
 * Resources, a toolbar view model and an error view model. Injection code keeps the providers in
 * this factory through create or the constructor, then calls get for each instance. newInstance
 * skips providers for callers that already hold the values.
 */
package com.zenvania.droid.plus.view.usage.viewmodel;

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
public final class SubscriptionHistoryViewModel_Factory implements Factory<SubscriptionHistoryViewModel> {
  /**
   * Providers are stored unresolved, so nothing is looked up until get runs.
   */
  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<PlusToolbarViewModel> toolbarViewModelProvider;

  public final Provider<PlusErrorViewModel> errorViewModelProvider;

  public SubscriptionHistoryViewModel_Factory(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.toolbarViewModelProvider = toolbarViewModelProvider;
    this.errorViewModelProvider = errorViewModelProvider;
  }

  @Override
  public SubscriptionHistoryViewModel get() {
    // Each call asks all four providers again and builds a new view model. The argument order must
    // follow the constructor's parameter order, from the repository first to the error view model
    // last.
    return new SubscriptionHistoryViewModel(repositoryProvider.get(), resourcesProvider.get(), toolbarViewModelProvider.get(), errorViewModelProvider.get());
  }

  public static SubscriptionHistoryViewModel_Factory create(
      Provider<PlusRepository> repositoryProvider, Provider<Resources> resourcesProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider) {
    return new SubscriptionHistoryViewModel_Factory(repositoryProvider, resourcesProvider, toolbarViewModelProvider, errorViewModelProvider);
  }

  /**
   * Passes the resolved values straight through with no checks, so a null argument reaches the
   * constructor as null.
   */
  public static SubscriptionHistoryViewModel newInstance(PlusRepository repository,
      Resources resources, PlusToolbarViewModel toolbarViewModel,
      PlusErrorViewModel errorViewModel) {
    return new SubscriptionHistoryViewModel(repository, resources, toolbarViewModel, errorViewModel);
  }
}
