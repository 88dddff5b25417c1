/*
 * Supplies ProfileFeedbackApi by taking a Retrofit instance from its provider and passing it to
 * FeedbackModule.provideFeedbackApi. The qualifier metadata marks the Retrofit dependency as
 * javax.inject.Named.
 */
package com.priridex.profile.feedback.di;

import com.priridex.profile.feedback.data.network.ProfileFeedbackApi;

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
public final class FeedbackModule_ProvideFeedbackApiFactory implements Factory<ProfileFeedbackApi> {
  public final Provider<Retrofit> retrofitProvider;

  public FeedbackModule_ProvideFeedbackApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileFeedbackApi get() {
    // Each call pulls Retrofit from the provider again and asks the module for an API. This
    // factory keeps no cached instance.
    return provideFeedbackApi(retrofitProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeedbackModule_ProvideFeedbackApiFactory(retrofitProvider);
  }

  public static ProfileFeedbackApi provideFeedbackApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(FeedbackModule.provideFeedbackApi(retrofit));
  }
}
