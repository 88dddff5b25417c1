/*
 * Builds the @Named Retrofit instance for a fixed dose host from an injected client, converter
 * factory and call adapter factory. Unlike the singleton-scoped sibling builders, this binding is
 * marked dagger.Reusable. Under that scope Dagger may cache and share a built instance but does
 * not promise only one, so callers must not rely on identity. get() builds a new Retrofit on each
 * call, through the static method that create() callers and direct callers share.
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

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitDoseFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvideRetrofitDoseFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public final Retrofit get() {
    // Providers are resolved in argument order: client, then converter, then call adapter.
    return provideRetrofitDose(okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitDoseFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitDoseFactory(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofitDose(OkHttpClient okHttpClient,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // The host-only URL parses to root "/", so Retrofit accepts it as a base. Swapping in a URL
    // whose path does not end in "/" would make baseUrl throw.
    return Preconditions.checkNotNullFromProvides(new Retrofit.Builder().baseUrl("https://dose.healthapp.example")
        .addConverterFactory(converterFactory).addCallAdapterFactory(callAdapterFactory).client(okHttpClient).build());
  }
}
