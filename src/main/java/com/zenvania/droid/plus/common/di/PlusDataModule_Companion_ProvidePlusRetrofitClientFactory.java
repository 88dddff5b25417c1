/*
 * Builds a Retrofit instance from an OkHttpClient, a Converter.Factory and a CallAdapter.Factory
 * by forwarding all three to PlusDataModule.Companion.providePlusRetrofitClient. Each get() call
 * resolves the three providers in declaration order and passes the values positionally. create and
 * the constructor accept the providers in that same order.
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
 * The binding is marked Singleton and qualified with javax.inject.Named; this class keeps no
 * Retrofit instance itself, so the single instance depends on the code that wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PlusDataModule_Companion_ProvidePlusRetrofitClientFactory implements Factory<Retrofit> {
  /**
   * The client is kept behind a Provider, so which OkHttpClient binding the Retrofit instance is
   * built on is decided by the provider given to create.
   */
  public final Provider<OkHttpClient> clientProvider;

  /**
   * Converter and call adapter factories are separate providers, so the module decides how they
   * are registered on the Retrofit builder.
   */
  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public PlusDataModule_Companion_ProvidePlusRetrofitClientFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public final Retrofit get() {
    // The client is requested first, then the converter factory, then the call adapter factory.
    return providePlusRetrofitClient(clientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static PlusDataModule_Companion_ProvidePlusRetrofitClientFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new PlusDataModule_Companion_ProvidePlusRetrofitClientFactory(clientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit providePlusRetrofitClient(OkHttpClient client,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // checkNotNullFromProvides turns a null Retrofit from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.Companion.providePlusRetrofitClient(client, converterFactory, callAdapterFactory));
  }
}
