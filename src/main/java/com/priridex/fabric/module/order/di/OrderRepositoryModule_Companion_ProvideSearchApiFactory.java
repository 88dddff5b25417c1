/*
 * Supplies OrderSearchApi for injection. get() takes a Retrofit from the stored provider and
 * passes it to the static provideSearchApi, which calls OrderRepositoryModule.Companion and throws
 * if that call returns null.
 */
package com.priridex.fabric.module.order.di;

import com.priridex.fabric.module.order.search.OrderSearchApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton is recorded only as metadata; this factory creates a new API object on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OrderRepositoryModule_Companion_ProvideSearchApiFactory implements Factory<OrderSearchApi> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderRepositoryModule_Companion_ProvideSearchApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final OrderSearchApi get() {
    // The Retrofit provider is queried on each call, so the Retrofit used depends on how that
    // provider was bound.
    return provideSearchApi(retrofitProvider.get());
  }

  public static OrderRepositoryModule_Companion_ProvideSearchApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderRepositoryModule_Companion_ProvideSearchApiFactory(retrofitProvider);
  }

  public static OrderSearchApi provideSearchApi(Retrofit retrofit) {
    // A null result from the module method becomes an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrderRepositoryModule.Companion.provideSearchApi(retrofit));
  }
}
