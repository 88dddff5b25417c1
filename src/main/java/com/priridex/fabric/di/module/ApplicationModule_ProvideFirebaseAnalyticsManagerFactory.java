/*
 * Wraps the injected FirebaseAnalytics in a FirebaseAnalyticsManager. Inside get,
 * firebaseAnalyticsProvider.get() supplies the analytics object, and
 * provideFirebaseAnalyticsManager builds the manager around it. create only stores the provider,
 * so nothing is resolved until get runs.
 */
package com.priridex.fabric.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier are recorded, so each get call constructs a separate manager. Each one
 * wraps whatever FirebaseAnalytics the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideFirebaseAnalyticsManagerFactory implements Factory<FirebaseAnalyticsManager> {
  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ApplicationModule_ProvideFirebaseAnalyticsManagerFactory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    return provideFirebaseAnalyticsManager(firebaseAnalyticsProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseAnalyticsManagerFactory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ApplicationModule_ProvideFirebaseAnalyticsManagerFactory(firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsManager provideFirebaseAnalyticsManager(
      FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(new FirebaseAnalyticsManager(firebaseAnalytics));
  }
}
