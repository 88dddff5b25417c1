/*
 * Supplies RatingEventTracker instances to Dagger by taking a FirebaseAnalyticsManager from the
 * stored provider and passing it to newInstance. No scope is recorded, and each get call
 * constructs a new tracker.
 */
package com.priridex.fabric.controller.ratings.utils;

import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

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
public final class RatingEventTracker_Factory implements Factory<RatingEventTracker> {
  public final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public RatingEventTracker_Factory(Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RatingEventTracker get() {
    // The provider is queried on every call, so which analytics manager instance arrives depends
    // on how that provider is scoped.
    return newInstance(analyticsManagerProvider.get());
  }

  public static RatingEventTracker_Factory create(
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new RatingEventTracker_Factory(analyticsManagerProvider);
  }

  public static RatingEventTracker newInstance(FirebaseAnalyticsManager analyticsManager) {
    return new RatingEventTracker(analyticsManager);
  }
}
