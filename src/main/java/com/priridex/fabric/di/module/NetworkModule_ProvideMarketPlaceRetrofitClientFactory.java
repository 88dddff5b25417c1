/*
 * Builds the Retrofit instance for the marketplace API from an injected OkHttp client, converter
 * factory and call-adapter factory. The constructor keeps the three providers. get() reads each
 * one once and passes the values to the static build method, which can also be called directly.
 * Nothing is cached, so every get() creates a new Retrofit.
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

/**
 * Singleton scope and a named qualifier are recorded here. The qualifier is what tells this
 * Retrofit apart from the others built the same way.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideMarketPlaceRetrofitClientFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvideMarketPlaceRetrofitClientFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public final Retrofit get() {
    return provideMarketPlaceRetrofitClient(clientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideMarketPlaceRetrofitClientFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideMarketPlaceRetrofitClientFactory(clientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideMarketPlaceRetrofitClient(OkHttpClient client,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // Because the base path ends in a slash, a relative endpoint such as "items" resolves beneath
    // the marketplace API path. An endpoint starting with "/" would resolve from the host root and
    // drop that path.
    return Preconditions.checkNotNullFromProvides(new Retrofit.Builder()
        .baseUrl("https://www.service.example/marketplace-api/")
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .client(client)
        .build());
  }
}
