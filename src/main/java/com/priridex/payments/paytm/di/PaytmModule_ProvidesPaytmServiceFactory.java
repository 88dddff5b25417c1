/*
 * Dagger factory for PaytmApiService that passes a Retrofit from its provider to the static
 * PaytmModule.providesPaytmService. The static providesPaytmService checks the result with
 * checkNotNullFromProvides, so a null service throws a NullPointerException instead of reaching
 * the caller.
 */
package com.priridex.payments.paytm.di;

import com.priridex.payments.paytm.data.PaytmApiService;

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
public final class PaytmModule_ProvidesPaytmServiceFactory implements Factory<PaytmApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public PaytmModule_ProvidesPaytmServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final PaytmApiService get() {
    // Retrofit is resolved on each get call, not held by the factory.
    return providesPaytmService(retrofitProvider.get());
  }

  public static PaytmModule_ProvidesPaytmServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaytmModule_ProvidesPaytmServiceFactory(retrofitProvider);
  }

  public static PaytmApiService providesPaytmService(Retrofit retrofit) {
    // Calls PaytmModule's static method directly, unlike the Companion-based factory.
    return Preconditions.checkNotNullFromProvides(PaytmModule.providesPaytmService(retrofit));
  }
}
