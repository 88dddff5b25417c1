/*
 * Maps a Retrofit to a FeedbackApi for injection through the static providesFeedbackApi on
 * OrderFeedbackModule itself. The Retrofit provider is queried on every get() and the module
 * method rerun, since this factory keeps no instance.
 */
package com.priridex.fabric.module.order.feedbackV2.di;

import com.priridex.fabric.module.order.feedbackV2.network.FeedbackApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderFeedbackModule_ProvidesFeedbackApiFactory implements Factory<FeedbackApi> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderFeedbackModule_ProvidesFeedbackApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final FeedbackApi get() {
    return providesFeedbackApi(retrofitProvider.get());
  }

  public static OrderFeedbackModule_ProvidesFeedbackApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Only wraps the provider; nothing is resolved until get().
    return new OrderFeedbackModule_ProvidesFeedbackApiFactory(retrofitProvider);
  }

  public static FeedbackApi providesFeedbackApi(Retrofit retrofit) {
    // Throws a NullPointerException via checkNotNullFromProvides when providesFeedbackApi returns
    // null, so callers get either a FeedbackApi or an exception.
    return Preconditions.checkNotNullFromProvides(OrderFeedbackModule.providesFeedbackApi(retrofit));
  }
}
