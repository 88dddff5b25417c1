/*
 * Dagger factory that builds DoctorProfileRepository from three Retrofit instances, each supplied
 * by its own provider. get() pulls a value from each provider and hands them to the constructor in
 * the order accounts, appointments, core. create() only stores the providers. newInstance() takes
 * ready-made instances and skips the providers entirely.
 */
package com.priridex.fabric.doctor.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The javax.inject.Named metadata records the qualifier Dagger uses to tell the three bindings of
 * the same Retrofit type apart.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class DoctorProfileRepository_Factory implements Factory<DoctorProfileRepository> {
  public final Provider<Retrofit> accountsRetrofitProvider;

  public final Provider<Retrofit> appointmentsRetrofitProvider;

  public final Provider<Retrofit> coreRetrofitProvider;

  public DoctorProfileRepository_Factory(Provider<Retrofit> accountsRetrofitProvider,
      Provider<Retrofit> appointmentsRetrofitProvider, Provider<Retrofit> coreRetrofitProvider) {
    this.accountsRetrofitProvider = accountsRetrofitProvider;
    this.appointmentsRetrofitProvider = appointmentsRetrofitProvider;
    this.coreRetrofitProvider = coreRetrofitProvider;
  }

  @Override
  public DoctorProfileRepository get() {
    // All three arguments share one type, so swapping them would still compile but give the
    // repository the wrong clients.
    return newInstance(accountsRetrofitProvider.get(), appointmentsRetrofitProvider.get(), coreRetrofitProvider.get());
  }

  public static DoctorProfileRepository_Factory create(
      Provider<Retrofit> accountsRetrofitProvider,
      Provider<Retrofit> appointmentsRetrofitProvider, Provider<Retrofit> coreRetrofitProvider) {
    return new DoctorProfileRepository_Factory(accountsRetrofitProvider, appointmentsRetrofitProvider, coreRetrofitProvider);
  }

  public static DoctorProfileRepository newInstance(Retrofit accountsRetrofit,
      Retrofit appointmentsRetrofit, Retrofit coreRetrofit) {
    return new DoctorProfileRepository(accountsRetrofit, appointmentsRetrofit, coreRetrofit);
  }
}
