/*
 * Builds AllRelationsViewModel objects for Dagger. The factory keeps three providers, and each get
 * call pulls an Application, a ProviderProfileRepository and an ErrorViewModel from them. It hands
 * them, in that order, to newInstance, which calls the view model's constructor. The static create
 * method builds the factory from the providers, and newInstance lets a caller build the view model
 * from values it already has, without any provider.
 */
package com.priridex.provider.profile.viewmodel.allrelations;

import android.app.Application;

import com.priridex.provider.profile.data.ProviderProfileRepository;
import com.priridex.provider.profile.viewmodel.ErrorViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllRelationsViewModel_Factory implements Factory<AllRelationsViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ProviderProfileRepository> repositoryProvider;

  public final Provider<ErrorViewModel> errorViewModelProvider;

  public AllRelationsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProviderProfileRepository> repositoryProvider,
      Provider<ErrorViewModel> errorViewModelProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorViewModelProvider = errorViewModelProvider;
  }

  @Override
  public AllRelationsViewModel get() {
    // Nothing is cached here: every call asks all three providers again and returns a new view
    // model, so whether the dependencies are shared depends only on how each provider is bound.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), errorViewModelProvider.get());
  }

  public static AllRelationsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProviderProfileRepository> repositoryProvider,
      Provider<ErrorViewModel> errorViewModelProvider) {
    return new AllRelationsViewModel_Factory(applicationProvider, repositoryProvider, errorViewModelProvider);
  }

  public static AllRelationsViewModel newInstance(Application application,
      ProviderProfileRepository repository, ErrorViewModel errorViewModel) {
    return new AllRelationsViewModel(application, repository, errorViewModel);
  }
}
