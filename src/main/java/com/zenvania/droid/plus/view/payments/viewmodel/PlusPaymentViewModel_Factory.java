/*
 * Builds PlusPaymentViewModel instances for Dagger by holding four providers and resolving each of
 * them whenever get() is called. create() wires a factory from those providers, while
 * newInstance() takes dependencies that are already resolved and calls the view model constructor
 * directly.
 */
package com.zenvania.droid.plus.view.payments.viewmodel;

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
public final class PlusPaymentViewModel_Factory implements Factory<PlusPaymentViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until get() runs.
   */
  public final Provider<PlusToolbarViewModel> toolbarViewModelProvider;

  public final Provider<PlusErrorViewModel> errorViewModelProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<PlusRepository> repositoryProvider;

  public PlusPaymentViewModel_Factory(Provider<PlusToolbarViewModel> toolbarViewModelProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider, Provider<Resources> resourcesProvider,
      Provider<PlusRepository> repositoryProvider) {
    this.toolbarViewModelProvider = toolbarViewModelProvider;
    this.errorViewModelProvider = errorViewModelProvider;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final PlusPaymentViewModel get() {
    // Every provider is asked again on each call, and each call builds a new view model. Whether
    // two view models share a toolbar, error model, resources or repository depends on how those
    // providers are scoped.
    return newInstance(toolbarViewModelProvider.get(), errorViewModelProvider.get(), resourcesProvider.get(), repositoryProvider.get());
  }

  public static PlusPaymentViewModel_Factory create(
      Provider<PlusToolbarViewModel> toolbarViewModelProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider, Provider<Resources> resourcesProvider,
      Provider<PlusRepository> repositoryProvider) {
    return new PlusPaymentViewModel_Factory(toolbarViewModelProvider, errorViewModelProvider, resourcesProvider, repositoryProvider);
  }

  public static PlusPaymentViewModel newInstance(PlusToolbarViewModel toolbarViewModel,
      PlusErrorViewModel errorViewModel, Resources resources, PlusRepository repository) {
    // The argument order is toolbar, error model, resources, repository, and it must stay in step
    // with the PlusPaymentViewModel constructor. Callers outside Dagger can use this method with
    // values they already hold.
    return new PlusPaymentViewModel(toolbarViewModel, errorViewModel, resources, repository);
  }
}
