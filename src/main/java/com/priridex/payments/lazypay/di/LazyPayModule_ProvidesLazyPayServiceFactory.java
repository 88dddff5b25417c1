/*
 * Supplies LazyPayApiService by passing a Retrofit instance to the static providesLazyPayService
 * on LazyPayModule. get() resolves Retrofit on each call and routes it through the static method
 * below.
 */
package com.priridex.payments.lazypay.di;

import com.priridex.payments.lazypay.data.LazyPayApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LazyPayModule_ProvidesLazyPayServiceFactory implements Factory<LazyPayApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public LazyPayModule_ProvidesLazyPayServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LazyPayApiService get() {
    return providesLazyPayService(retrofitProvider.get());
  }

  public static LazyPayModule_ProvidesLazyPayServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LazyPayModule_ProvidesLazyPayServiceFactory(retrofitProvider);
  }

  public static LazyPayApiService providesLazyPayService(Retrofit retrofit) {
    // Unlike the Companion variant, this calls the method directly on LazyPayModule. A null return
    // is rejected by checkNotNullFromProvides rather than returned.
    return Preconditions.checkNotNullFromProvides(LazyPayModule.providesLazyPayService(retrofit));
  }
}
