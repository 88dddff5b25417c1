/*
 * Dagger factory for GcmNotificationHandler: get builds the handler through its constructor with a
 * GCMFactory, then fills internalLinkManager and preferenceUtils through the members injector's
 * static setters. create only stores the three providers, and newInstance skips field injection
 * entirely.
 */
package com.priridex.fabric.notification;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GcmNotificationHandler_Factory implements Factory<GcmNotificationHandler> {
  public final Provider<GCMFactory> gcmFactoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public GcmNotificationHandler_Factory(Provider<GCMFactory> gcmFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.gcmFactoryProvider = gcmFactoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public GcmNotificationHandler get() {
    // Each get returns a fresh handler and asks every provider anew; no instance is kept.
    GcmNotificationHandler instance = newInstance(gcmFactoryProvider.get());
    GcmNotificationHandler_MembersInjector.injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    GcmNotificationHandler_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    return instance;
  }

  public static GcmNotificationHandler_Factory create(Provider<GCMFactory> gcmFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new GcmNotificationHandler_Factory(gcmFactoryProvider, internalLinkManagerProvider, preferenceUtilsProvider);
  }

  public static GcmNotificationHandler newInstance(GCMFactory gcmFactory) {
    return new GcmNotificationHandler(gcmFactory);
  }
}
