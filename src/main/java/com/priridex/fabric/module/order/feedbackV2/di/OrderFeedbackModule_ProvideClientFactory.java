/*
 * Has the same Retrofit binding shape as the companion variant, but calls the static provideClient
 * on OrderFeedbackModule itself rather than on its Companion object. Each get() reads the Retrofit
 * and OkHttpClient providers afresh and runs that method once more, caching nothing.
 */
package com.priridex.fabric.module.order.feedbackV2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderFeedbackModule_ProvideClientFactory implements Factory<Retrofit> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public OrderFeedbackModule_ProvideClientFactory(Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public final Retrofit get() {
    return provideClient(retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static OrderFeedbackModule_ProvideClientFactory create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Only stores the two providers; neither is queried until get() runs.
    return new OrderFeedbackModule_ProvideClientFactory(retrofitProvider, okHttpClientProvider);
  }

  public static Retrofit provideClient(Retrofit retrofit, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // gives either a non-null Retrofit or an exception.
    return Preconditions.checkNotNullFromProvides(OrderFeedbackModule.provideClient(retrofit, okHttpClient));
  }
}
