/*
 * Builds a Retrofit instance for dependency injection from three supplied parts: an OkHttpClient,
 * a converter factory and a call adapter factory. The instance get() asks each provider for a
 * value and passes the three values to the static provideRetrofitDose, which delegates to
 * OrderRepositoryModule.Companion and rejects a null result.
 */
package com.priridex.fabric.module.order.di;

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

/**
 * The scope and qualifier are recorded here as metadata only; nothing in this class caches, so
 * each get() builds a new Retrofit.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OrderRepositoryModule_Companion_ProvideRetrofitDoseFactory implements Factory<Retrofit> {
  /**
   * The three providers are fixed at construction and are queried again on every get(), not stored
   * as values.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public OrderRepositoryModule_Companion_ProvideRetrofitDoseFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public final Retrofit get() {
    // Java evaluates arguments left to right, so the client is obtained first, then the converter
    // factory, then the call adapter factory.
    return provideRetrofitDose(okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static OrderRepositoryModule_Companion_ProvideRetrofitDoseFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    // Does the same as calling the constructor directly.
    return new OrderRepositoryModule_Companion_ProvideRetrofitDoseFactory(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofitDose(OkHttpClient okHttpClient,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to whatever depends on this Retrofit.
    return Preconditions.checkNotNullFromProvides(OrderRepositoryModule.Companion.provideRetrofitDose(okHttpClient, converterFactory, callAdapterFactory));
  }
}
