/*
 * Creates CheckupIntroViewModel instances from providers of a PlusRepository, Resources and a
 * PlusErrorViewModel. get() resolves the three providers and forwards the values to newInstance,
 * which calls the constructor. create is a static alias for the constructor.
 */
package com.zenvania.droid.plus.view.home.viewmodel;

import android.content.res.Resources;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.zenvania.droid.plus.common.view.PlusErrorViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CheckupIntroViewModel_Factory implements Factory<CheckupIntroViewModel> {
  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * The error view model arrives through its own provider, so whether each checkup view model gets
   * a fresh or a shared PlusErrorViewModel is decided by that provider's binding.
   */
  public final Provider<PlusErrorViewModel> errorViewModelProvider;

  public CheckupIntroViewModel_Factory(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorViewModelProvider = errorViewModelProvider;
  }

  @Override
  public final CheckupIntroViewModel get() {
    // Providers are resolved left to right: repository, resources, errorViewModel. A throwing
    // provider stops the call before any view model is built, and each successful call constructs
    // a new instance.
    return newInstance(repositoryProvider.get(), resourcesProvider.get(), errorViewModelProvider.get());
  }

  public static CheckupIntroViewModel_Factory create(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider) {
    return new CheckupIntroViewModel_Factory(repositoryProvider, resourcesProvider, errorViewModelProvider);
  }

  /**
   * The three parameter types all differ, so passing arguments in the wrong order fails to compile
   * instead of miswiring the view model.
   */
  public static CheckupIntroViewModel newInstance(PlusRepository repository, Resources resources,
      PlusErrorViewModel errorViewModel) {
    return new CheckupIntroViewModel(repository, resources, errorViewModel);
  }
}
