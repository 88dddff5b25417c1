/*
 * Creates UsageHomeViewModel for Dagger from five providers: a repository, Resources, a toolbar
 * view model, an error view model and a PlusSpannableStringBuilder. create or the constructor
 * captures the providers, and get resolves all five on each call. Unlike in the sibling factories,
 * get routes through newInstance, so that static method is the single place where the constructor
 * is called.
 */
package com.zenvania.droid.plus.view.usage.viewmodel;

import android.content.res.Resources;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.zenvania.droid.plus.common.view.PlusErrorViewModel;
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel;
import com.zenvania.droid.plus.utils.PlusSpannableStringBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsageHomeViewModel_Factory implements Factory<UsageHomeViewModel> {
  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<PlusToolbarViewModel> toolbarViewModelProvider;

  public final Provider<PlusErrorViewModel> errorViewModelProvider;

  public final Provider<PlusSpannableStringBuilder> spannableStringBuilderProvider;

  /**
   * Providers are held unresolved in fields. A null provider is not caught here and fails only
   * when get dereferences it.
   */
  public UsageHomeViewModel_Factory(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider,
      Provider<PlusSpannableStringBuilder> spannableStringBuilderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.toolbarViewModelProvider = toolbarViewModelProvider;
    this.errorViewModelProvider = errorViewModelProvider;
    this.spannableStringBuilderProvider = spannableStringBuilderProvider;
  }

  @Override
  public UsageHomeViewModel get() {
    // Calls each provider's get once per view model, in constructor order, and hands the results
    // to newInstance. A provider that throws stops construction before the view model exists.
    return newInstance(repositoryProvider.get(), resourcesProvider.get(), toolbarViewModelProvider.get(), errorViewModelProvider.get(), spannableStringBuilderProvider.get());
  }

  public static UsageHomeViewModel_Factory create(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider,
      Provider<PlusSpannableStringBuilder> spannableStringBuilderProvider) {
    return new UsageHomeViewModel_Factory(repositoryProvider, resourcesProvider, toolbarViewModelProvider, errorViewModelProvider, spannableStringBuilderProvider);
  }

  /**
   * Both get and direct callers end here, so a change to the view model's constructor needs only
   * this call and get's argument list updated.
   */
  public static UsageHomeViewModel newInstance(PlusRepository repository, Resources resources,
      PlusToolbarViewModel toolbarViewModel, PlusErrorViewModel errorViewModel,
      PlusSpannableStringBuilder spannableStringBuilder) {
    return new UsageHomeViewModel(repository, resources, toolbarViewModel, errorViewModel, spannableStringBuilder);
  }
}
