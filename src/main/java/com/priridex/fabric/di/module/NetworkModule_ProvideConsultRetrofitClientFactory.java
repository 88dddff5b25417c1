/*
 * Builds the Retrofit instance for the consult API from an injected OkHttp client, converter
 * factory and call-adapter factory. The constructor stores the three providers. Each get() pulls a
 * fresh value from each provider and passes them to the static build method, which callers can
 * also use directly without providers. Every get() returns a new Retrofit, so keeping a single
 * instance is up to whoever holds this factory.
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
 * The metadata records the singleton scope and named qualifier for this binding. These keep it
 * apart from the other Retrofit bindings, whose types match and whose only difference is the base
 * URL.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideConsultRetrofitClientFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvideConsultRetrofitClientFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public final Retrofit get() {
    return provideConsultRetrofitClient(clientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideConsultRetrofitClientFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideConsultRetrofitClientFactory(clientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideConsultRetrofitClient(OkHttpClient client,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // The base URL's path ends with a slash, which Retrofit requires. Relative endpoint paths then
    // resolve beneath that path instead of replacing its last segment.
    return Preconditions.checkNotNullFromProvides(new Retrofit.Builder()
        .baseUrl("https://consult.service.example/api/")
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .client(client)
        .build());
  }
}
