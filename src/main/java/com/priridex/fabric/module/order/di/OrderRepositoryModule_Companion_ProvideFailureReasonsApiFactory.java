/*
 * Supplies the FailureReasonsApi by handing a Retrofit instance from its provider to the module
 * companion's provideFailureReasonsApi, and rejects a null result.
 */
package com.priridex.fabric.module.order.di;

import com.priridex.fabric.module.order.verificationfailure.data.FailureReasonsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Reusable scope lets the component cache the result when convenient. Unlike the Singleton-scoped
 * APIs in this package, it does not promise a single instance.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("dagger.Reusable")
public final class OrderRepositoryModule_Companion_ProvideFailureReasonsApiFactory implements Factory<FailureReasonsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderRepositoryModule_Companion_ProvideFailureReasonsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FailureReasonsApi get() {
    // Retrofit is fetched from the provider on every call, before the companion method creates the
    // API.
    return provideFailureReasonsApi(retrofitProvider.get());
  }

  public static OrderRepositoryModule_Companion_ProvideFailureReasonsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderRepositoryModule_Companion_ProvideFailureReasonsApiFactory(retrofitProvider);
  }

  public static FailureReasonsApi provideFailureReasonsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OrderRepositoryModule.Companion.provideFailureReasonsApi(retrofit));
  }
}
