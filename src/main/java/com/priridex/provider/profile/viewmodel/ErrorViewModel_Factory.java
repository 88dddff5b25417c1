/*
 * Builds ErrorViewModel objects for Dagger from an Application provider. create stores the
 * provider in a new factory, and get reads the Application from it on each call and hands it to
 * newInstance, which calls the one-argument constructor.
 */
package com.priridex.provider.profile.viewmodel;

import android.app.Application;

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
public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
  public final Provider<Application> applicationProvider;

  public ErrorViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ErrorViewModel get() {
    // Nothing is cached here, so each get returns a separate view model.
    return newInstance(applicationProvider.get());
  }

  public static ErrorViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ErrorViewModel_Factory(applicationProvider);
  }

  public static ErrorViewModel newInstance(Application application) {
    return new ErrorViewModel(application);
  }
}
