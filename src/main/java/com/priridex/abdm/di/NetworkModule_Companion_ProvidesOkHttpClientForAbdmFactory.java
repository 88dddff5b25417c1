/*
 * Produces an OkHttpClient for Abdm calls by combining three inputs: a base OkHttpClient, an
 * Interceptor and an HttpLoggingInterceptor, all handed to
 * NetworkModule.Companion.providesOkHttpClientForAbdm. The @Named qualifier metadata means names
 * tell apart the base client and the resulting client, which share the OkHttpClient type and would
 * otherwise form a dependency cycle. create stores the three providers, and get resolves each of
 * them per call.
 */
package com.priridex.abdm.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_Companion_ProvidesOkHttpClientForAbdmFactory implements Factory<OkHttpClient> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Interceptor> interceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_Companion_ProvidesOkHttpClientForAbdmFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Interceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.interceptorProvider = interceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public final OkHttpClient get() {
    // The three providers are resolved in the module method's parameter order: base client,
    // interceptor, logging interceptor.
    return providesOkHttpClientForAbdm(okHttpClientProvider.get(), interceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_Companion_ProvidesOkHttpClientForAbdmFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Interceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_Companion_ProvidesOkHttpClientForAbdmFactory(okHttpClientProvider, interceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClientForAbdm(OkHttpClient okHttpClient,
      Interceptor interceptor, HttpLoggingInterceptor httpLoggingInterceptor) {
    // checkNotNullFromProvides turns a null client from the module method into an immediate
    // failure.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesOkHttpClientForAbdm(okHttpClient, interceptor, httpLoggingInterceptor));
  }
}
