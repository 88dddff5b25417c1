/*
 * Produces an OkHttpClient for injection by passing a base OkHttpClient and a QueryInterceptor to
 * the static provideOkHttpClient on OrderFeedbackModule, not on its Companion. Both inputs come
 * from providers that are queried again on every get(), and the result is not stored here.
 */
package com.priridex.fabric.module.order.feedbackV2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderFeedbackModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  // Holds the provider for the interceptor passed to the module method; QueryInterceptor_Factory
  // in this package is a factory that can fill it.
  public final Provider<QueryInterceptor> queryInterceptorProvider;

  public OrderFeedbackModule_ProvideOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<QueryInterceptor> queryInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.queryInterceptorProvider = queryInterceptorProvider;
  }

  @Override
  public final OkHttpClient get() {
    // The base client is fetched before the interceptor, matching the parameter order of
    // provideOkHttpClient.
    return provideOkHttpClient(okHttpClientProvider.get(), queryInterceptorProvider.get());
  }

  public static OrderFeedbackModule_ProvideOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<QueryInterceptor> queryInterceptorProvider) {
    return new OrderFeedbackModule_ProvideOkHttpClientFactory(okHttpClientProvider, queryInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient okHttpClient,
      QueryInterceptor queryInterceptor) {
    // A null from the module method triggers a NullPointerException in checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(OrderFeedbackModule.provideOkHttpClient(okHttpClient, queryInterceptor));
  }
}
