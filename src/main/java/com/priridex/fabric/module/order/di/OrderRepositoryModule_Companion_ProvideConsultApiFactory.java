/*
 * Supplies a DownloadClient by passing a Retrofit instance from its provider to the module
 * companion's provideConsultApi, and rejects a null result.
 */
package com.priridex.fabric.module.order.di;

import com.priridex.fabric.core.network.download.DownloadClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The metadata marks this binding as Named-qualified and Singleton-scoped. This factory does not
 * cache anything itself, so keeping one instance is left to the component that wraps it.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class OrderRepositoryModule_Companion_ProvideConsultApiFactory implements Factory<DownloadClient> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderRepositoryModule_Companion_ProvideConsultApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadClient get() {
    return provideConsultApi(retrofitProvider.get());
  }

  public static OrderRepositoryModule_Companion_ProvideConsultApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderRepositoryModule_Companion_ProvideConsultApiFactory(retrofitProvider);
  }

  public static DownloadClient provideConsultApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(OrderRepositoryModule.Companion.provideConsultApi(retrofit));
  }
}
