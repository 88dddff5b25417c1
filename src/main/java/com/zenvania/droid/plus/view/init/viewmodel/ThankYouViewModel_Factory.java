/*
 * Supplies ThankYouViewModel instances to Dagger from three providers: Android Resources, a
 * PlusRepository and a PlusToolbarViewModel. get() resolves all three and hands the values to
 * newInstance(), which calls the view model constructor, so each get() yields a new view model.
 * create() only wraps the providers, and nothing is resolved until get() runs.
 */
package com.zenvania.droid.plus.view.init.viewmodel;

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
public final class ThankYouViewModel_Factory implements Factory<ThankYouViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<PlusToolbarViewModel> toolbarViewModelProvider;

  public ThankYouViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<PlusRepository> repositoryProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider) {
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
    this.toolbarViewModelProvider = toolbarViewModelProvider;
  }

  @Override
  public final ThankYouViewModel get() {
    // The argument order must match newInstance(resources, repository, toolbarViewModel); the
    // three values have distinct types, so a swap fails to compile instead of misrouting a
    // dependency.
    return newInstance(resourcesProvider.get(), repositoryProvider.get(), toolbarViewModelProvider.get());
  }

  public static ThankYouViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<PlusRepository> repositoryProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider) {
    return new ThankYouViewModel_Factory(resourcesProvider, repositoryProvider, toolbarViewModelProvider);
  }

  public static ThankYouViewModel newInstance(Resources resources, PlusRepository repository,
      PlusToolbarViewModel toolbarViewModel) {
    return new ThankYouViewModel(resources, repository, toolbarViewModel);
  }
}
