/*
 * Builds UpdateEmailViewModel instances for Dagger from four providers held in fields. get()
 * resolves each provider once per call and hands the results to newInstance(), which runs the
 * constructor. create() is the static entry that wires a factory from the providers.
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
public final class UpdateEmailViewModel_Factory implements Factory<UpdateEmailViewModel> {
  public final Provider<PlusToolbarViewModel> toolbarViewModelProvider;

  public final Provider<PlusErrorViewModel> errorViewModelProvider;

  /**
   * In this class the repository comes before resources, which is the reverse of the payment
   * factory. The constructor, create(), get() and newInstance() all follow this order, so change
   * them together.
   */
  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<Resources> resourcesProvider;

  public UpdateEmailViewModel_Factory(Provider<PlusToolbarViewModel> toolbarViewModelProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider,
      Provider<PlusRepository> repositoryProvider, Provider<Resources> resourcesProvider) {
    this.toolbarViewModelProvider = toolbarViewModelProvider;
    this.errorViewModelProvider = errorViewModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final UpdateEmailViewModel get() {
    // Each call queries all four providers and builds a new view model; nothing is cached here.
    return newInstance(toolbarViewModelProvider.get(), errorViewModelProvider.get(), repositoryProvider.get(), resourcesProvider.get());
  }

  public static UpdateEmailViewModel_Factory create(
      Provider<PlusToolbarViewModel> toolbarViewModelProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider,
      Provider<PlusRepository> repositoryProvider, Provider<Resources> resourcesProvider) {
    return new UpdateEmailViewModel_Factory(toolbarViewModelProvider, errorViewModelProvider, repositoryProvider, resourcesProvider);
  }

  public static UpdateEmailViewModel newInstance(PlusToolbarViewModel toolbarViewModel,
      PlusErrorViewModel errorViewModel, PlusRepository repository, Resources resources) {
    // The dependencies here are already resolved, so callers can build the view model without
    // providers as long as they pass arguments in this order.
    return new UpdateEmailViewModel(toolbarViewModel, errorViewModel, repository, resources);
  }
}
