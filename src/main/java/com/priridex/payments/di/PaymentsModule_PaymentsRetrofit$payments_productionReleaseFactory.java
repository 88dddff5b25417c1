/*
 * Supplies a Retrofit for injection the same way as the Companion variant, except that it calls
 * the static PaymentsModule.paymentsRetrofit$payments_productionRelease rather than a method on
 * PaymentsModule.Companion. get() reads the OkHttpClient and Converter.Factory providers, builds
 * through the module and rejects a null result. The metadata records a Singleton scope and a Named
 * qualifier.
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
public final class PaymentsModule_PaymentsRetrofit$payments_productionReleaseFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public PaymentsModule_PaymentsRetrofit$payments_productionReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every call, and the factory keeps no result of its own.
    return paymentsRetrofit$payments_productionRelease(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static PaymentsModule_PaymentsRetrofit$payments_productionReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new PaymentsModule_PaymentsRetrofit$payments_productionReleaseFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static Retrofit paymentsRetrofit$payments_productionRelease(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PaymentsModule.paymentsRetrofit$payments_productionRelease(okHttpClient, converterFactory));
  }
}
