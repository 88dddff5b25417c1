/*
 * Builds a @Named Retrofit instance whose base URL is read from Utils.getHealthApiUrlWithLocale()
 * each time the builder runs. The client, converter factory and call adapter factory are injected.
 * get() fetches the three parts and delegates to the static builder without caching, so the
 * address is fixed when each instance is built. An instance reused later keeps the string it was
 * built with, even if that utility would now return something else.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.misc.Utils;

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
public final class NetworkModule_ProvideRetrofitBaseHealthApiFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvideRetrofitBaseHealthApiFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public final Retrofit get() {
    // Each provider is queried once per call, in argument order: client, converter, call adapter.
    return provideRetrofitBaseHealthApi(okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBaseHealthApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitBaseHealthApiFactory(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofitBaseHealthApi(OkHttpClient okHttpClient,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // The appended "/" makes the base path end in an empty segment, which Retrofit's baseUrl
    // requires. Without it, a returned address ending in a segment such as "/api" would throw
    // IllegalArgumentException. An address already ending in "/" becomes "//", which is still
    // accepted.
    return Preconditions.checkNotNullFromProvides(new Retrofit.Builder()
        .baseUrl(Utils.getHealthApiUrlWithLocale() + "/").addConverterFactory(converterFactory)
        .addCallAdapterFactory(callAdapterFactory).client(okHttpClient).build());
  }
}
