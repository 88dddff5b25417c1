/*
 * Creates a new PlusBaseViewModel on each get() call from a toolbar view model and an error view
 * model resolved through their providers. newInstance builds one directly from existing values. No
 * instance is cached here.
 */
package com.zenvania.droid.plus.view;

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
public final class PlusBaseViewModel_Factory implements Factory<PlusBaseViewModel> {
  public final Provider<PlusToolbarViewModel> toolbarViewModelProvider;

  public final Provider<PlusErrorViewModel> errorViewModelProvider;

  public PlusBaseViewModel_Factory(Provider<PlusToolbarViewModel> toolbarViewModelProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider) {
    this.toolbarViewModelProvider = toolbarViewModelProvider;
    this.errorViewModelProvider = errorViewModelProvider;
  }

  @Override
  public PlusBaseViewModel get() {
    // The toolbar provider is resolved before the error provider, because arguments are evaluated
    // left to right; the constructor receives them in that order without any null checks.
    return newInstance(toolbarViewModelProvider.get(), errorViewModelProvider.get());
  }

  /**
   * Returns a new factory each time; callers that want a single factory have to hold on to the
   * result themselves.
   */
  public static PlusBaseViewModel_Factory create(
      Provider<PlusToolbarViewModel> toolbarViewModelProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider) {
    return new PlusBaseViewModel_Factory(toolbarViewModelProvider, errorViewModelProvider);
  }

  public static PlusBaseViewModel newInstance(PlusToolbarViewModel toolbarViewModel,
      PlusErrorViewModel errorViewModel) {
    return new PlusBaseViewModel(toolbarViewModel, errorViewModel);
  }
}
