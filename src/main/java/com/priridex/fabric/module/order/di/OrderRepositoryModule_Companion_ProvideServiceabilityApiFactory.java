/*
 * Supplies ServiceabilityApi for injection from a Retrofit. get() takes a Retrofit from the
 * provider and hands it to the static provideServiceabilityApi, which delegates to
 * OrderRepositoryModule.Companion and rejects null.
 */
package com.priridex.fabric.module.order.di;

import com.priridex.fabric.module.order.location.places.ServiceabilityApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Reusable is recorded only as metadata here; any reuse of an instance is left to the component
 * that owns this factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OrderRepositoryModule_Companion_ProvideServiceabilityApiFactory implements Factory<ServiceabilityApi> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderRepositoryModule_Companion_ProvideServiceabilityApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final ServiceabilityApi get() {
    // Each call asks the provider for a Retrofit and builds a fresh API object from it.
    return provideServiceabilityApi(retrofitProvider.get());
  }

  public static OrderRepositoryModule_Companion_ProvideServiceabilityApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderRepositoryModule_Companion_ProvideServiceabilityApiFactory(retrofitProvider);
  }

  public static ServiceabilityApi provideServiceabilityApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(OrderRepositoryModule.Companion.provideServiceabilityApi(retrofit));
  }
}
