/*
 * Dagger factory that builds DeepLinkAnalytics from a FirebaseAnalyticsManager. get resolves the
 * provider on each call and passes the result to newInstance. Because @ScopeMetadata names no
 * scope, every get returns a new instance.
 */
package com.priridex.fabric.controller.deeplink;

import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkAnalytics_Factory implements Factory<DeepLinkAnalytics> {
  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public DeepLinkAnalytics_Factory(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public DeepLinkAnalytics get() {
    // The provider is queried on every call, so the manager's lifetime is set by that provider.
    return newInstance(firebaseAnalyticsManagerProvider.get());
  }

  public static DeepLinkAnalytics_Factory create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new DeepLinkAnalytics_Factory(firebaseAnalyticsManagerProvider);
  }

  public static DeepLinkAnalytics newInstance(
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new DeepLinkAnalytics(firebaseAnalyticsManager);
  }
}
