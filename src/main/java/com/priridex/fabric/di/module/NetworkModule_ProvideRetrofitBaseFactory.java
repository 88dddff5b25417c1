/*
 * Builds a Retrofit instance for one @Named binding, aimed at a fixed host. It is assembled from
 * three injected parts: the OkHttpClient, a body converter factory and a call adapter factory.
 * get() pulls each part from its provider and hands all three to the static builder, which other
 * code may also call directly. The scope metadata marks the binding as singleton. get() itself
 * stores nothing, so each call builds a new Retrofit, and any reuse comes from whatever holds this
 * factory.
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
public final class NetworkModule_ProvideRetrofitBaseFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvideRetrofitBaseFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public final Retrofit get() {
    // Java evaluates arguments left to right, so the client provider is asked first, then the
    // converter, then the call adapter.
    return provideRetrofitBase(okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitBaseFactory(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofitBase(OkHttpClient okHttpClient,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // A host with no path parses to the root path "/", which meets Retrofit's rule that a base URL
    // end in a slash. A null result would raise a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(new Retrofit.Builder().baseUrl("https://www.healthapp.example")
        .addConverterFactory(converterFactory).addCallAdapterFactory(callAdapterFactory).client(okHttpClient).build());
  }
}
