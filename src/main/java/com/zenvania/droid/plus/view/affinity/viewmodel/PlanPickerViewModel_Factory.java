/*
 * Builds PlanPickerViewModel instances from providers of Resources, PlusRepository and
 * PlusBaseViewModel. get() asks each provider for a value on every call and passes the three
 * values to newInstance, so each call yields a new view model. newInstance can also be used on its
 * own with values that are already resolved.
 */
package com.zenvania.droid.plus.view.affinity.viewmodel;

import android.content.res.Resources;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.zenvania.droid.plus.view.PlusBaseViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanPickerViewModel_Factory implements Factory<PlanPickerViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<PlusBaseViewModel> plusBaseViewModelProvider;

  public PlanPickerViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<PlusRepository> repositoryProvider,
      Provider<PlusBaseViewModel> plusBaseViewModelProvider) {
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
    this.plusBaseViewModelProvider = plusBaseViewModelProvider;
  }

  /**
   * Values are fetched in constructor order: resources, then repository, then base view model.
   */
  @Override
  public final PlanPickerViewModel get() {
    return newInstance(resourcesProvider.get(), repositoryProvider.get(), plusBaseViewModelProvider.get());
  }

  public static PlanPickerViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<PlusRepository> repositoryProvider,
      Provider<PlusBaseViewModel> plusBaseViewModelProvider) {
    return new PlanPickerViewModel_Factory(resourcesProvider, repositoryProvider, plusBaseViewModelProvider);
  }

  /**
   * Plain constructor call with no caching; argument order must match the PlanPickerViewModel
   * constructor.
   */
  public static PlanPickerViewModel newInstance(Resources resources, PlusRepository repository,
      PlusBaseViewModel plusBaseViewModel) {
    return new PlanPickerViewModel(resources, repository, plusBaseViewModel);
  }
}
