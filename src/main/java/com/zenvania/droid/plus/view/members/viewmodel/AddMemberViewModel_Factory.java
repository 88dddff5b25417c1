/*
 * Builds AddMemberViewModel instances from three providers: a PlusRepository, Android Resources
 * and a PlusToolbarViewModel. Each get call pulls one value from every provider and passes them to
 * newInstance, so every call yields a new view model. Callers that already hold the three values
 * can use newInstance directly and skip the providers.
 */
package com.zenvania.droid.plus.view.members.viewmodel;

import android.content.res.Resources;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMemberViewModel_Factory implements Factory<AddMemberViewModel> {
  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<PlusToolbarViewModel> toolbarViewModelProvider;

  public AddMemberViewModel_Factory(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.toolbarViewModelProvider = toolbarViewModelProvider;
  }

  @Override
  public AddMemberViewModel get() {
    // Providers are queried once per call, in constructor-argument order: repository, resources,
    // toolbar.
    return newInstance(repositoryProvider.get(), resourcesProvider.get(), toolbarViewModelProvider.get());
  }

  public static AddMemberViewModel_Factory create(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider) {
    return new AddMemberViewModel_Factory(repositoryProvider, resourcesProvider, toolbarViewModelProvider);
  }

  /**
   * A plain constructor call with no caching, so two calls return two distinct view models.
   */
  public static AddMemberViewModel newInstance(PlusRepository repository, Resources resources,
      PlusToolbarViewModel toolbarViewModel) {
    return new AddMemberViewModel(repository, resources, toolbarViewModel);
  }
}
