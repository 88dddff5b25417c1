/*
 * Creates the app's Google Analytics Tracker from the injected GoogleAnalytics. The tracker is
 * configured by the R.xml.google_analytics resource and has advertising ID collection switched on.
 * get resolves GoogleAnalytics and calls provideGoogleAnalyticsTracker, which builds and
 * configures the tracker before the non-null check.
 */
package com.priridex.fabric.di.module;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.priridex.fabric.R;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded but not applied in get, which calls newTracker again each time
 * it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideGoogleAnalyticsTrackerFactory implements Factory<Tracker> {
  public final Provider<GoogleAnalytics> googleAnalyticsProvider;

  public ApplicationModule_ProvideGoogleAnalyticsTrackerFactory(
      Provider<GoogleAnalytics> googleAnalyticsProvider) {
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  @Override
  public Tracker get() {
    return provideGoogleAnalyticsTracker(googleAnalyticsProvider.get());
  }

  public static ApplicationModule_ProvideGoogleAnalyticsTrackerFactory create(
      Provider<GoogleAnalytics> googleAnalyticsProvider) {
    return new ApplicationModule_ProvideGoogleAnalyticsTrackerFactory(googleAnalyticsProvider);
  }

  public static Tracker provideGoogleAnalyticsTracker(GoogleAnalytics googleAnalytics) {
    Tracker tracker = googleAnalytics.newTracker(R.xml.google_analytics);
    // This runs after newTracker, so the setting applies to this tracker. A null tracker would
    // throw a NullPointerException here, before the null check is reached.
    tracker.enableAdvertisingIdCollection(true);
    return Preconditions.checkNotNullFromProvides(tracker);
  }
}
