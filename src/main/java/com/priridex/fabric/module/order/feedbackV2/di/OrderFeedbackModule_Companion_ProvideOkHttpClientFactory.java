/*
 * Builds an OkHttpClient for injection from a base OkHttpClient and a QueryInterceptor, both
 * obtained from providers and handed to the companion object's provideOkHttpClient. Each get()
 * asks both providers again and reruns the module method, since this factory keeps no instance of
 * its own.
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
public final class OrderFeedbackModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  // Supplies the interceptor handed to the module method; QueryInterceptor_Factory in this package
  // is a factory that can fill it.
  public final Provider<QueryInterceptor> queryInterceptorProvider;

  public OrderFeedbackModule_Companion_ProvideOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<QueryInterceptor> queryInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.queryInterceptorProvider = queryInterceptorProvider;
  }

  @Override
  public final OkHttpClient get() {
    // Arguments are fetched in parameter order: the base client first, then the interceptor.
    return provideOkHttpClient(okHttpClientProvider.get(), queryInterceptorProvider.get());
  }

  public static OrderFeedbackModule_Companion_ProvideOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<QueryInterceptor> queryInterceptorProvider) {
    return new OrderFeedbackModule_Companion_ProvideOkHttpClientFactory(okHttpClientProvider, queryInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient okHttpClient,
      QueryInterceptor queryInterceptor) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(OrderFeedbackModule.Companion.provideOkHttpClient(okHttpClient, queryInterceptor));
  }
}
