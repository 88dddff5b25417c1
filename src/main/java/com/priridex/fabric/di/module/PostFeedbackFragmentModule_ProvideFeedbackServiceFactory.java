/*
 * Supplies the FeedbackService from doctor.feedback.utils by asking Retrofit to build an
 * implementation of that interface. get takes a Retrofit from the provider on every call and
 * passes it to the static provide method, so no module instance is needed.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.doctor.feedback.utils.FeedbackService;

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
public final class PostFeedbackFragmentModule_ProvideFeedbackServiceFactory implements Factory<FeedbackService> {
  public final Provider<Retrofit> retrofitProvider;

  public PostFeedbackFragmentModule_ProvideFeedbackServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final FeedbackService get() {
    return provideFeedbackService(retrofitProvider.get());
  }

  public static PostFeedbackFragmentModule_ProvideFeedbackServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PostFeedbackFragmentModule_ProvideFeedbackServiceFactory(retrofitProvider);
  }

  public static FeedbackService provideFeedbackService(Retrofit retrofit) {
    // Each call creates a new Retrofit proxy; checkNotNullFromProvides throws if the result is
    // null, so consumers never receive a null service.
    return Preconditions.checkNotNullFromProvides(retrofit.create(FeedbackService.class));
  }
}
