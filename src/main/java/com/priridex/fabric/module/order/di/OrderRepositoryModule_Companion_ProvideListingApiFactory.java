/*
 * Supplies the OrderListingApi by giving a Retrofit instance from its provider to the module
 * companion's provideListingApi, and rejects a null result.
 */
package com.priridex.fabric.module.order.di;

import com.priridex.fabric.module.order.listing.OrderListingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Named-qualified and Singleton-scoped: the component, not this factory, keeps one listing API for
 * its lifetime.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class OrderRepositoryModule_Companion_ProvideListingApiFactory implements Factory<OrderListingApi> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderRepositoryModule_Companion_ProvideListingApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderListingApi get() {
    return provideListingApi(retrofitProvider.get());
  }

  public static OrderRepositoryModule_Companion_ProvideListingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderRepositoryModule_Companion_ProvideListingApiFactory(retrofitProvider);
  }

  public static OrderListingApi provideListingApi(Retrofit retrofit) {
    // A null from the companion method fails at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrderRepositoryModule.Companion.provideListingApi(retrofit));
  }
}
