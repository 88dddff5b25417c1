/*
 * Supplies a Retrofit instance for dependency injection. get() pulls an OkHttpClient and a
 * Converter.Factory from its providers and passes them to the builder method on
 * PaymentsModule.Companion, rejecting a null result. The Singleton scope recorded in the metadata
 * is applied by whatever component wraps this factory. The factory itself calls the module on
 * every get().
 */
package com.priridex.payments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PaymentsModule_Companion_PaymentsRetrofit$payments_productionReleaseFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public PaymentsModule_Companion_PaymentsRetrofit$payments_productionReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each call reads both providers again, so it sees whatever they return at call time.
    return paymentsRetrofit$payments_productionRelease(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static PaymentsModule_Companion_PaymentsRetrofit$payments_productionReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new PaymentsModule_Companion_PaymentsRetrofit$payments_productionReleaseFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static Retrofit paymentsRetrofit$payments_productionRelease(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PaymentsModule.Companion.paymentsRetrofit$payments_productionRelease(okHttpClient, converterFactory));
  }
}
