/*
 * Builds AppointmentDetailsViewModel instances from an appointment repository provider and a
 * scheduler provider. get() asks both providers each time and passes their values to newInstance,
 * so every get() call constructs a fresh view model. The static newInstance lets code that already
 * holds both dependencies build one without providers.
 */
package com.priridex.fabric.appointment;

import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentDetailsViewModel_Factory implements Factory<AppointmentDetailsViewModel> {
  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public final Provider<BaseSchedulerProvider> baseSchedulerProviderProvider;

  public AppointmentDetailsViewModel_Factory(
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProviderProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.baseSchedulerProviderProvider = baseSchedulerProviderProvider;
  }

  @Override
  public AppointmentDetailsViewModel get() {
    // Both providers are read on every call; caching the view model is left to whoever calls
    // get().
    return newInstance(appointmentRepositoryProvider.get(), baseSchedulerProviderProvider.get());
  }

  public static AppointmentDetailsViewModel_Factory create(
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProviderProvider) {
    return new AppointmentDetailsViewModel_Factory(appointmentRepositoryProvider, baseSchedulerProviderProvider);
  }

  public static AppointmentDetailsViewModel newInstance(AppointmentRepository appointmentRepository,
      BaseSchedulerProvider baseSchedulerProvider) {
    return new AppointmentDetailsViewModel(appointmentRepository, baseSchedulerProvider);
  }
}
