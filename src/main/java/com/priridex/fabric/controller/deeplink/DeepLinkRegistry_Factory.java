/*
 * Dagger factory that builds DeepLinkRegistry from four injected providers. get resolves
 * preference utils, analytics, the deferred deeplink helper and the internal link manager, then
 * passes them in that order to newInstance, which calls the constructor. newInstance can also be
 * called directly with ready-made dependencies, bypassing the providers.
 */
package com.priridex.fabric.controller.deeplink;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only metadata; this factory creates a new registry on each get, and
 * keeping a single instance is left to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkRegistry_Factory implements Factory<DeepLinkRegistry> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<DeepLinkAnalytics> deepLinkAnalyticsProvider;

  public final Provider<DeferredDeeplinkHelper> deferredDeeplinkHelperProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public DeepLinkRegistry_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DeepLinkAnalytics> deepLinkAnalyticsProvider,
      Provider<DeferredDeeplinkHelper> deferredDeeplinkHelperProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.deepLinkAnalyticsProvider = deepLinkAnalyticsProvider;
    this.deferredDeeplinkHelperProvider = deferredDeeplinkHelperProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  @Override
  public DeepLinkRegistry get() {
    // Argument order must match the DeepLinkRegistry constructor, because all four are passed
    // positionally.
    return newInstance(preferenceUtilsProvider.get(), deepLinkAnalyticsProvider.get(), deferredDeeplinkHelperProvider.get(), internalLinkManagerProvider.get());
  }

  public static DeepLinkRegistry_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DeepLinkAnalytics> deepLinkAnalyticsProvider,
      Provider<DeferredDeeplinkHelper> deferredDeeplinkHelperProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new DeepLinkRegistry_Factory(preferenceUtilsProvider, deepLinkAnalyticsProvider, deferredDeeplinkHelperProvider, internalLinkManagerProvider);
  }

  /**
   * Calling this twice yields two separate registries.
   */
  public static DeepLinkRegistry newInstance(PreferenceUtils preferenceUtils,
      DeepLinkAnalytics deepLinkAnalytics, DeferredDeeplinkHelper deferredDeeplinkHelper,
      InternalLinkManager internalLinkManager) {
    return new DeepLinkRegistry(preferenceUtils, deepLinkAnalytics, deferredDeeplinkHelper, internalLinkManager);
  }
}
