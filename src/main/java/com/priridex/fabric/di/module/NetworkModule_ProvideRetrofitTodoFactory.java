/*
 * Builds a @Named, singleton-scoped Retrofit instance pointing at the same host string as the
 * HealthApp and Home builders. It combines an injected client, converter factory and call adapter
 * factory. get() resolves the three providers and calls the static method, which create() users
 * and direct callers share. Nothing is cached inside this class, so each get() yields a new
 * Retrofit.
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
public final class NetworkModule_ProvideRetrofitTodoFactory implements Factory<Retrofit> {
  /**
   * Providers are kept unresolved until get() so no dependency is built early.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvideRetrofitTodoFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public final Retrofit get() {
    // The client provider is asked first, then the converter, then the call adapter, following
    // argument order.
    return provideRetrofitTodo(okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitTodoFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitTodoFactory(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofitTodo(OkHttpClient okHttpClient,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // The host-only URL parses to root "/", meeting Retrofit's trailing-slash requirement.
    return Preconditions.checkNotNullFromProvides(new Retrofit.Builder().baseUrl("https://todocards.healthapp.example")
        .addConverterFactory(converterFactory).addCallAdapterFactory(callAdapterFactory).client(okHttpClient).build());
  }
}
