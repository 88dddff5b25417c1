/*
 * Supplies OrderHomeApi for injection. get() takes a Retrofit from the provider and passes it to
 * the static providesOrderHomeApi, which calls OrderRepositoryModule.Companion and throws on null.
 */
package com.priridex.fabric.module.order.di;

import com.priridex.fabric.module.order.newHomeV2.data.api.OrderHomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * No scope name is given here, whereas the neighbouring factories name Singleton or Reusable.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OrderRepositoryModule_Companion_ProvidesOrderHomeApiFactory implements Factory<OrderHomeApi> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderRepositoryModule_Companion_ProvidesOrderHomeApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final OrderHomeApi get() {
    // Every call requests a Retrofit and builds a new OrderHomeApi from it.
    return providesOrderHomeApi(retrofitProvider.get());
  }

  public static OrderRepositoryModule_Companion_ProvidesOrderHomeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderRepositoryModule_Companion_ProvidesOrderHomeApiFactory(retrofitProvider);
  }

  public static OrderHomeApi providesOrderHomeApi(Retrofit retrofit) {
    // A null result from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OrderRepositoryModule.Companion.providesOrderHomeApi(retrofit));
  }
}
