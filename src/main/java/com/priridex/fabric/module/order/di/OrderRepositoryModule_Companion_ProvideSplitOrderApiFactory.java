/*
 * Supplies SplitOrderApi for injection. get() takes a Retrofit from the stored provider and passes
 * it to the static provideSplitOrderApi, which calls OrderRepositoryModule.Companion and refuses a
 * null result.
 */
package com.priridex.fabric.module.order.di;

import com.priridex.fabric.module.order.data.SplitOrderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope in this annotation is metadata; the factory itself keeps no cached instance.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OrderRepositoryModule_Companion_ProvideSplitOrderApiFactory implements Factory<SplitOrderApi> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderRepositoryModule_Companion_ProvideSplitOrderApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final SplitOrderApi get() {
    // A fresh Retrofit is requested from the provider on every call.
    return provideSplitOrderApi(retrofitProvider.get());
  }

  public static OrderRepositoryModule_Companion_ProvideSplitOrderApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderRepositoryModule_Companion_ProvideSplitOrderApiFactory(retrofitProvider);
  }

  public static SplitOrderApi provideSplitOrderApi(Retrofit retrofit) {
    // A null from the module method stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrderRepositoryModule.Companion.provideSplitOrderApi(retrofit));
  }
}
