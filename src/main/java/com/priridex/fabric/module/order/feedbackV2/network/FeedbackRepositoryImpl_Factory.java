/*
 * Builds FeedbackRepositoryImpl instances around a FeedbackApi. get() pulls the FeedbackApi from
 * its provider and passes it to newInstance, which calls the constructor, so every get() returns a
 * new repository even when the provider hands back the same FeedbackApi.
 */
package com.priridex.fabric.module.order.feedbackV2.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  public final Provider<FeedbackApi> feedbackApiProvider;

  public FeedbackRepositoryImpl_Factory(Provider<FeedbackApi> feedbackApiProvider) {
    this.feedbackApiProvider = feedbackApiProvider;
  }

  @Override
  public final FeedbackRepositoryImpl get() {
    return newInstance(feedbackApiProvider.get());
  }

  public static FeedbackRepositoryImpl_Factory create(Provider<FeedbackApi> feedbackApiProvider) {
    return new FeedbackRepositoryImpl_Factory(feedbackApiProvider);
  }

  // Lets a caller that already has a FeedbackApi skip the provider.
  public static FeedbackRepositoryImpl newInstance(FeedbackApi feedbackApi) {
    return new FeedbackRepositoryImpl(feedbackApi);
  }
}
