/*
 * Fills the two injected fields of an existing FcmService from Dagger providers. injectMembers
 * gives preferenceUtils a lazy wrapper and internalLinkManager a resolved instance; the static
 * inject methods assign the fields directly, so both fields must stay visible to this package.
 */
package com.priridex.fabric.notification;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public FcmService_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static MembersInjector<FcmService> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new FcmService_MembersInjector(preferenceUtilsProvider, internalLinkManagerProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    // DoubleCheck.lazy defers the PreferenceUtils lookup until the service first calls get() on
    // the field, then caches that one instance for later calls on the same Lazy.
    injectPreferenceUtils(instance, DoubleCheck.lazy(preferenceUtilsProvider));
    // Resolved eagerly, so a failure building InternalLinkManager surfaces during injection rather
    // than on first use.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.notification.FcmService.preferenceUtils")
  public static void injectPreferenceUtils(FcmService instance,
      Lazy<PreferenceUtils> preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.notification.FcmService.internalLinkManager")
  public static void injectInternalLinkManager(FcmService instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
