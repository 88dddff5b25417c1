/*
 * Builds ProfileFeedbackRepository instances for Dagger from a feedback API and a scheduler
 * provider. get pulls a value from each Provider on every call and passes both to newInstance, so
 * whether the repository shares its API or scheduler with other objects depends on how those
 * providers are scoped.
 */
package com.priridex.profile.feedback.data;

import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.profile.feedback.data.network.ProfileFeedbackApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileFeedbackRepository_Factory implements Factory<ProfileFeedbackRepository> {
  public final Provider<ProfileFeedbackApi> apiProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public ProfileFeedbackRepository_Factory(Provider<ProfileFeedbackApi> apiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final ProfileFeedbackRepository get() {
    // Both providers are queried on each call and newInstance constructs a new repository every
    // time, so this factory never caches its result.
    return newInstance(apiProvider.get(), schedulerProvider.get());
  }

  public static ProfileFeedbackRepository_Factory create(Provider<ProfileFeedbackApi> apiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ProfileFeedbackRepository_Factory(apiProvider, schedulerProvider);
  }

  public static ProfileFeedbackRepository newInstance(ProfileFeedbackApi api,
      BaseSchedulerProvider schedulerProvider) {
    return new ProfileFeedbackRepository(api, schedulerProvider);
  }
}
