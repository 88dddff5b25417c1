/*
 * Supplies AppointmentApiService by calling provideAppointmentService on an
 * AppointmentDetailsModule object, with a Retrofit taken from the provider. Unlike the
 * static-method factories, this one stores the module itself, so whichever module instance is
 * passed to create is the one every get call delegates to.
 */
package com.priridex.fabric.di.module.findandbook;

import com.priridex.fabric.appointment.AppointmentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppointmentDetailsModule_ProvideAppointmentServiceFactory implements Factory<AppointmentApiService> {
  /**
   * Required because the provide method is an instance method on the module; it is kept for the
   * factory's whole lifetime.
   */
  public final AppointmentDetailsModule module;

  public final Provider<Retrofit> retrofitProvider;

  public AppointmentDetailsModule_ProvideAppointmentServiceFactory(AppointmentDetailsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final AppointmentApiService get() {
    return provideAppointmentService(module, retrofitProvider.get());
  }

  public static AppointmentDetailsModule_ProvideAppointmentServiceFactory create(
      AppointmentDetailsModule module, Provider<Retrofit> retrofitProvider) {
    return new AppointmentDetailsModule_ProvideAppointmentServiceFactory(module, retrofitProvider);
  }

  public static AppointmentApiService provideAppointmentService(AppointmentDetailsModule instance,
      Retrofit retrofit) {
    // A null return from the module method becomes an exception here instead of a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideAppointmentService(retrofit));
  }
}
