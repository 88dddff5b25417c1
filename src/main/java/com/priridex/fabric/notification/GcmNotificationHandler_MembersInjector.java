/*
 * Sets the two @Inject fields of an existing GcmNotificationHandler from Dagger providers.
 * injectMembers resolves both providers eagerly and assigns them through static setters, which
 * GcmNotificationHandler_Factory also calls directly after construction; the setters write the
 * fields without checks, so whatever a provider returns is stored as is.
 */
package com.priridex.fabric.notification;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GcmNotificationHandler_MembersInjector implements MembersInjector<GcmNotificationHandler> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public GcmNotificationHandler_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<GcmNotificationHandler> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new GcmNotificationHandler_MembersInjector(internalLinkManagerProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(GcmNotificationHandler instance) {
    // The setters are independent, but internalLinkManager is resolved first, so a failure in its
    // provider leaves both fields unset.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.notification.GcmNotificationHandler.internalLinkManager")
  public static void injectInternalLinkManager(GcmNotificationHandler instance,
      InternalLinkManager internalLinkManager) {
    // A later call replaces the field, so injecting the same handler twice keeps the values from
    // the last injection.
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.notification.GcmNotificationHandler.preferenceUtils")
  public static void injectPreferenceUtils(GcmNotificationHandler instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
