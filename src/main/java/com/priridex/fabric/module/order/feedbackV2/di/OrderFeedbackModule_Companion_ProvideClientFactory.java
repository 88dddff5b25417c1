/*
 * Supplies a Retrofit for injection by passing a Retrofit and an OkHttpClient, each taken from its
 * own provider, to the companion object's provideClient and returning its result. Nothing is
 * cached here, so each get() fetches both inputs again and reruns the module method.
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
public final class OrderFeedbackModule_Companion_ProvideClientFactory implements Factory<Retrofit> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public OrderFeedbackModule_Companion_ProvideClientFactory(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public final Retrofit get() {
    // Both providers are read before the module method runs, so the OkHttpClient binding is
    // resolved on every request for this Retrofit.
    return provideClient(retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static OrderFeedbackModule_Companion_ProvideClientFactory create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new OrderFeedbackModule_Companion_ProvideClientFactory(retrofitProvider, okHttpClientProvider);
  }

  public static Retrofit provideClient(Retrofit retrofit, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() yields either a non-null Retrofit or an exception.
    return Preconditions.checkNotNullFromProvides(OrderFeedbackModule.Companion.provideClient(retrofit, okHttpClient));
  }
}
