/*
 * Builds a Retrofit instance by giving an OkHttpClient, a Converter.Factory and a
 * CallAdapter.Factory to PlusDataModule.providePlusRetrofitClient. get() pulls all three from
 * their providers, and the static method accepts them directly. Retrofit is what the
 * PlusRemoteSource factory in this package takes as input, so this is where its HTTP client,
 * converters and call adapters are chosen.
 */
package com.zenvania.droid.plus.common.di;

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
 * The Singleton scope is recorded but not enforced here, since each get() calls the module again.
 * The Named qualifier separates this Retrofit binding from any others.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PlusDataModule_ProvidePlusRetrofitClientFactory implements Factory<Retrofit> {
  /**
   * Which OkHttpClient binding this resolves to is decided where the factory is created, not in
   * this class.
   */
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public PlusDataModule_ProvidePlusRetrofitClientFactory(Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are queried in argument order: client, converter factory, then call-adapter
    // factory. Each is queried once per call.
    return providePlusRetrofitClient(clientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static PlusDataModule_ProvidePlusRetrofitClientFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new PlusDataModule_ProvidePlusRetrofitClientFactory(clientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit providePlusRetrofitClient(OkHttpClient client,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // Throws a NullPointerException if the module returns a null Retrofit, so consumers never
    // build an API from null.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.providePlusRetrofitClient(client, converterFactory, callAdapterFactory));
  }
}
