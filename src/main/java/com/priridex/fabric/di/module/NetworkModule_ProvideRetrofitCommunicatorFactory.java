/*
 * Creates the @Named Retrofit instance for a fixed communicator host, combining the injected HTTP
 * client, converter factory and call adapter factory. The qualifier metadata is what separates
 * this binding from the sibling Retrofit bindings in this package that share the same three input
 * types. get() resolves the inputs and calls the static builder. The singleton scope is recorded
 * only as metadata here, so get() still builds afresh on every call.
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
public final class NetworkModule_ProvideRetrofitCommunicatorFactory implements Factory<Retrofit> {
  /**
   * The three providers are kept unresolved until get() runs, so nothing is created when the
   * factory is constructed.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvideRetrofitCommunicatorFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public final Retrofit get() {
    // Argument order fixes the order the providers are asked: client, converter, call adapter.
    return provideRetrofitCommunicator(okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitCommunicatorFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitCommunicatorFactory(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofitCommunicator(OkHttpClient okHttpClient,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // The path-less host resolves to root "/" and so passes Retrofit's trailing-slash check.
    // checkNotNullFromProvides rejects a null result.
    return Preconditions.checkNotNullFromProvides(new Retrofit.Builder().baseUrl("https://communicator.healthapp.example")
        .addConverterFactory(converterFactory).addCallAdapterFactory(callAdapterFactory).client(okHttpClient).build());
  }
}
