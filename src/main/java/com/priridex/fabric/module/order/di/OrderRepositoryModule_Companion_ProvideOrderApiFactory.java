/*
 * Supplies the OrderApi by passing a Retrofit instance from its provider to the module companion's
 * provideOrderApi, and rejects a null result.
 */
package com.priridex.fabric.module.order.di;

import com.priridex.fabric.module.order.track.data.OrderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * With Reusable scope the component may hand back a cached OrderApi, but a single instance is not
 * guaranteed.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("dagger.Reusable")
public final class OrderRepositoryModule_Companion_ProvideOrderApiFactory implements Factory<OrderApi> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderRepositoryModule_Companion_ProvideOrderApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return provideOrderApi(retrofitProvider.get());
  }

  public static OrderRepositoryModule_Companion_ProvideOrderApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderRepositoryModule_Companion_ProvideOrderApiFactory(retrofitProvider);
  }

  public static OrderApi provideOrderApi(Retrofit retrofit) {
    // Preconditions turns a null from the companion method into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrderRepositoryModule.Companion.provideOrderApi(retrofit));
  }
}
