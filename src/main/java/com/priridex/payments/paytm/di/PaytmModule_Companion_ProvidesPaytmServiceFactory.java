/*
 * Dagger factory that supplies PaytmApiService by handing a Retrofit from its provider to
 * PaytmModule.Companion.providesPaytmService. The static providesPaytmService wraps that call in
 * checkNotNullFromProvides, so a null result raises a NullPointerException rather than being
 * injected.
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
public final class PaytmModule_Companion_ProvidesPaytmServiceFactory implements Factory<PaytmApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public PaytmModule_Companion_ProvidesPaytmServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final PaytmApiService get() {
    // The Retrofit is obtained from its provider when get runs, not when the factory is
    // constructed.
    return providesPaytmService(retrofitProvider.get());
  }

  public static PaytmModule_Companion_ProvidesPaytmServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaytmModule_Companion_ProvidesPaytmServiceFactory(retrofitProvider);
  }

  public static PaytmApiService providesPaytmService(Retrofit retrofit) {
    // Calls through the Companion object rather than a static method on PaytmModule.
    return Preconditions.checkNotNullFromProvides(PaytmModule.Companion.providesPaytmService(retrofit));
  }
}
