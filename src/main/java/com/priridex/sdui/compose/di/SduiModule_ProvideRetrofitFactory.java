/*
 * Supplies the Retrofit for the Sdui part of the graph by resolving an OkHttpClient, a
 * Converter.Factory and a CallAdapter.Factory and passing them to the module's provideRetrofit. In
 * this document the only converter and call-adapter factories are
 * SduiModule_ProvidesMoshiFactoryFactory and SduiModule_ProvidesCallAdapterFactoryFactory, and
 * SduiModule_ProvidesSduiApiFactory takes this Retrofit to build the API.
 */
package com.priridex.sdui.compose.di;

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
@QualifierMetadata("com.priridex.sdui.compose.di.Sdui")
@DaggerGenerated
public final class SduiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The converter and call-adapter providers are fetched on each get(); both of their bindings are
   * unscoped, so a new get() can receive new factory objects.
   */
  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public SduiModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The three dependencies are resolved in argument order: client, converter, then call adapter.
    // Under the Singleton scope a wrapping component calls this once and reuses the result.
    return provideRetrofit(okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static SduiModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new SduiModule_ProvideRetrofitFactory(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory) {
    // A null Retrofit from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(SduiModule.INSTANCE.provideRetrofit(okHttpClient, converterFactory, callAdapterFactory));
  }
}
