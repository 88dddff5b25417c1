/*
 * Builds ErrorViewModel instances from an Application provider. get() asks the provider for the
 * Application on every call and passes it to the constructor through newInstance, so this factory
 * keeps no view model of its own.
 */
package com.priridex.fabric.doctor.viewmodel;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
  public final Provider<Application> applicationProvider;

  public ErrorViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ErrorViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ErrorViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ErrorViewModel_Factory(applicationProvider);
  }

  public static ErrorViewModel newInstance(Application application) {
    return new ErrorViewModel(application);
  }
}
