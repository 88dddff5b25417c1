/*
 * Supplies UsageDetailViewModel to Dagger from three providers: a repository, a base view model
 * and Resources. The constructor or create stores the providers, get resolves them for each
 * instance, and newInstance builds from values already in hand.
 */
package com.zenvania.droid.plus.view.usage.viewmodel;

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
public final class UsageDetailViewModel_Factory implements Factory<UsageDetailViewModel> {
  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<PlusBaseViewModel> baseViewModelProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Keeps the three providers as given with no null checks, so a null provider fails only when get
   * runs.
   */
  public UsageDetailViewModel_Factory(Provider<PlusRepository> repositoryProvider,
      Provider<PlusBaseViewModel> baseViewModelProvider, Provider<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.baseViewModelProvider = baseViewModelProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UsageDetailViewModel get() {
    // Resolves each provider on every call, in the order the constructor takes them (repository,
    // base view model, Resources). A change to that constructor means changing this line and
    // newInstance together.
    return new UsageDetailViewModel(repositoryProvider.get(), baseViewModelProvider.get(), resourcesProvider.get());
  }

  public static UsageDetailViewModel_Factory create(
      Provider<PlusRepository> repositoryProvider, Provider<PlusBaseViewModel> baseViewModelProvider,
      Provider<Resources> resourcesProvider) {
    return new UsageDetailViewModel_Factory(repositoryProvider, baseViewModelProvider, resourcesProvider);
  }

  public static UsageDetailViewModel newInstance(PlusRepository repository,
      PlusBaseViewModel baseViewModel, Resources resources) {
    return new UsageDetailViewModel(repository, baseViewModel, resources);
  }
}
