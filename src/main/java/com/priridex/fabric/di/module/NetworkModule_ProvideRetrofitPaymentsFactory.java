/*
 * Builds the @Named, singleton-scoped Retrofit instance for a fixed payments host. It uses the
 * injected OkHttpClient, converter factory and call adapter factory. get() pulls each dependency
 * from its provider and passes it to the static builder. That builder is the only place the
 * address is set, so relative endpoint paths on any interface created from this instance resolve
 * against it.
 */
package com.priridex.fabric.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitPaymentsFactory implements Factory<Retrofit> {
  /**
   * Each provider is held rather than resolved, so dependencies are created only when get() runs.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvideRetrofitPaymentsFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public final Retrofit get() {
    // Provider calls happen in argument order: client, converter, call adapter.
    return provideRetrofitPayments(okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitPaymentsFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitPaymentsFactory(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofitPayments(OkHttpClient okHttpClient,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // This address is written with a trailing slash, unlike the sibling host-only URLs. For a
    // path-less host both forms parse to the same root path. checkNotNullFromProvides rejects a
    // null result.
    return Preconditions.checkNotNullFromProvides(new Retrofit.Builder().baseUrl("https://paymentsapi.healthapp.example/")
        .addConverterFactory(converterFactory).addCallAdapterFactory(callAdapterFactory).client(okHttpClient).build());
  }
}
