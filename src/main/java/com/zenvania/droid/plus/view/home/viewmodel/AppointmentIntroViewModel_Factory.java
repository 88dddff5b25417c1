/*
 * Creates AppointmentIntroViewModel instances from a PlusRepository provider and a Resources
 * provider. get() resolves both providers and passes the values to newInstance, which calls the
 * view model constructor. create is a static way to build the factory itself.
 */
package com.zenvania.droid.plus.view.home.viewmodel;

import android.content.res.Resources;

import com.zenvania.droid.plus.common.data.PlusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AppointmentIntroViewModel_Factory implements Factory<AppointmentIntroViewModel> {
  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<Resources> resourcesProvider;

  public AppointmentIntroViewModel_Factory(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final AppointmentIntroViewModel get() {
    // No instance is cached here. Every call resolves both providers again and constructs a new
    // view model.
    return newInstance(repositoryProvider.get(), resourcesProvider.get());
  }

  public static AppointmentIntroViewModel_Factory create(Provider<PlusRepository> repositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new AppointmentIntroViewModel_Factory(repositoryProvider, resourcesProvider);
  }

  /**
   * Lets a caller that already holds a repository and Resources build the view model without any
   * providers.
   */
  public static AppointmentIntroViewModel newInstance(PlusRepository repository,
      Resources resources) {
    return new AppointmentIntroViewModel(repository, resources);
  }
}
