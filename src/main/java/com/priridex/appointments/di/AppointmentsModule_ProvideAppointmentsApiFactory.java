/*
 * Supplies AppointmentsApi to Dagger by passing a Retrofit from the stored provider to
 * AppointmentsModule.INSTANCE.provideAppointmentsApi. get() fetches Retrofit on every call and
 * goes through the static provider method, which rejects a null result.
 */
package com.priridex.appointments.di;

import com.priridex.appointments.network.AppointmentsApi;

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
public final class AppointmentsModule_ProvideAppointmentsApiFactory implements Factory<AppointmentsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AppointmentsModule_ProvideAppointmentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppointmentsApi get() {
    return provideAppointmentsApi(retrofitProvider.get());
  }

  public static AppointmentsModule_ProvideAppointmentsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppointmentsModule_ProvideAppointmentsApiFactory(retrofitProvider);
  }

  public static AppointmentsApi provideAppointmentsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // API never enters the graph. The module is reached through its static INSTANCE field and is
    // not constructed here.
    return Preconditions.checkNotNullFromProvides(AppointmentsModule.INSTANCE.provideAppointmentsApi(retrofit));
  }
}
