/*
 * Creates LandingPageViewModel instances from an Application provider and a LandingPageRepository
 * provider. get requests both values on each call and passes them to newInstance, so every call
 * yields a new view model. create builds the factory from the two providers.
 */
package com.priridex.fabric.landingpage.ui;

import android.app.Application;

import com.priridex.fabric.landingpage.data.LandingPageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingPageViewModel_Factory implements Factory<LandingPageViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<LandingPageRepository> repositoryProvider;

  public LandingPageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LandingPageRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final LandingPageViewModel get() {
    // Both providers are asked on every call, so any cost or failure in building the repository
    // happens here, each time a view model is made.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static LandingPageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LandingPageRepository> repositoryProvider) {
    return new LandingPageViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static LandingPageViewModel newInstance(Application application,
      LandingPageRepository repository) {
    return new LandingPageViewModel(application, repository);
  }
}
