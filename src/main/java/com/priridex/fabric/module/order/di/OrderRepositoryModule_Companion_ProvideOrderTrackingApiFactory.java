/*
 * Supplies the OrderTrackingApi by passing a Retrofit instance from its provider to the module
 * companion's provideOrderTrackingApi, and rejects a null result.
 */
package com.priridex.fabric.module.order.di;

import com.priridex.fabric.module.order.track.network.OrderTrackingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Named-qualified and Singleton-scoped, so the component wrapping this factory keeps a single
 * tracking API.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class OrderRepositoryModule_Companion_ProvideOrderTrackingApiFactory implements Factory<OrderTrackingApi> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderRepositoryModule_Companion_ProvideOrderTrackingApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderTrackingApi get() {
    // This factory keeps no instance itself, so calling get directly asks for Retrofit and builds
    // the API again each time.
    return provideOrderTrackingApi(retrofitProvider.get());
  }

  public static OrderRepositoryModule_Companion_ProvideOrderTrackingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderRepositoryModule_Companion_ProvideOrderTrackingApiFactory(retrofitProvider);
  }

  public static OrderTrackingApi provideOrderTrackingApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OrderRepositoryModule.Companion.provideOrderTrackingApi(retrofit));
  }
}
