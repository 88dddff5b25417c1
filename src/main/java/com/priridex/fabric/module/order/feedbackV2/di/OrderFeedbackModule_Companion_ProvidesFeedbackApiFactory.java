/*
 * Turns a Retrofit into a FeedbackApi for injection by passing it to the companion object's
 * providesFeedbackApi. The Retrofit is pulled from its provider on every get(), and the module
 * method runs each time, because the factory holds no result.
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
public final class OrderFeedbackModule_Companion_ProvidesFeedbackApiFactory implements Factory<FeedbackApi> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderFeedbackModule_Companion_ProvidesFeedbackApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final FeedbackApi get() {
    return providesFeedbackApi(retrofitProvider.get());
  }

  public static OrderFeedbackModule_Companion_ProvidesFeedbackApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Only wraps the provider; no Retrofit is fetched until get() is called.
    return new OrderFeedbackModule_Companion_ProvidesFeedbackApiFactory(retrofitProvider);
  }

  public static FeedbackApi providesFeedbackApi(Retrofit retrofit) {
    // The result passes through checkNotNullFromProvides, which throws a NullPointerException when
    // the module method returns null.
    return Preconditions.checkNotNullFromProvides(OrderFeedbackModule.Companion.providesFeedbackApi(retrofit));
  }
}
