/*
 * Creates PlusHomeViewModel instances from six providers: repository, Resources, a spannable
 * string builder, toolbar and error view models, and PreferenceUtils. The constructor and the
 * static create only store the providers. get() resolves all six and hands the values to
 * newInstance, which calls the constructor in the same parameter order. No instance is kept, so
 * each get() produces a separate view model.
 */
package com.zenvania.droid.plus.view.home.viewmodel;

import android.content.res.Resources;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.zenvania.droid.plus.common.view.PlusErrorViewModel;
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel;
import com.zenvania.droid.plus.utils.PlusSpannableStringBuilder;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PlusHomeViewModel_Factory implements Factory<PlusHomeViewModel> {
  /**
   * One provider field per constructor parameter, kept in the constructor's parameter order.
   * Adding a view model dependency means adding a field here, a parameter to both the constructor
   * and create, and an argument in get and newInstance.
   */
  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<PlusSpannableStringBuilder> spannableStringBuilderProvider;

  public final Provider<PlusToolbarViewModel> toolbarViewModelProvider;

  public final Provider<PlusErrorViewModel> errorViewModelProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public PlusHomeViewModel_Factory(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<PlusSpannableStringBuilder> spannableStringBuilderProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.spannableStringBuilderProvider = spannableStringBuilderProvider;
    this.toolbarViewModelProvider = toolbarViewModelProvider;
    this.errorViewModelProvider = errorViewModelProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final PlusHomeViewModel get() {
    // Arguments are evaluated left to right, so repositoryProvider is asked first and
    // preferenceUtilsProvider last. If any provider throws, the earlier ones have already run but
    // no PlusHomeViewModel is created.
    return newInstance(repositoryProvider.get(), resourcesProvider.get(), spannableStringBuilderProvider.get(), toolbarViewModelProvider.get(), errorViewModelProvider.get(), preferenceUtilsProvider.get());
  }

  /**
   * Returns a new factory on every call. The factory only stores the six providers and resolves
   * nothing until get() runs.
   */
  public static PlusHomeViewModel_Factory create(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<PlusSpannableStringBuilder> spannableStringBuilderProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new PlusHomeViewModel_Factory(repositoryProvider, resourcesProvider, spannableStringBuilderProvider, toolbarViewModelProvider, errorViewModelProvider, preferenceUtilsProvider);
  }

  /**
   * All six parameter types are distinct, so a mismatch between this argument order and the
   * constructor signature shows up as a compile error.
   */
  public static PlusHomeViewModel newInstance(PlusRepository repository, Resources resources,
      PlusSpannableStringBuilder spannableStringBuilder,
      PlusToolbarViewModel toolbarViewModel, PlusErrorViewModel errorViewModel,
      PreferenceUtils preferenceUtils) {
    return new PlusHomeViewModel(repository, resources, spannableStringBuilder, toolbarViewModel, errorViewModel, preferenceUtils);
  }
}
