/*
 * Supplies LazyPayApiService by handing a Retrofit instance to the providesLazyPayService method
 * on LazyPayModule's Companion object. get() resolves Retrofit from its provider and routes it
 * through the static method, which rejects a null result.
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
public final class LazyPayModule_Companion_ProvidesLazyPayServiceFactory implements Factory<LazyPayApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public LazyPayModule_Companion_ProvidesLazyPayServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LazyPayApiService get() {
    return providesLazyPayService(retrofitProvider.get());
  }

  public static LazyPayModule_Companion_ProvidesLazyPayServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LazyPayModule_Companion_ProvidesLazyPayServiceFactory(retrofitProvider);
  }

  public static LazyPayApiService providesLazyPayService(Retrofit retrofit) {
    // Dagger's checkNotNullFromProvides throws if the Companion method returns null. Any other
    // value is returned as it is.
    return Preconditions.checkNotNullFromProvides(LazyPayModule.Companion.providesLazyPayService(retrofit));
  }
}
