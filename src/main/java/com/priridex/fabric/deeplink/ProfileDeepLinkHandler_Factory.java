/*
 * Builds ProfileDeepLinkHandler instances for Dagger from an InternalLinkManager and a
 * ProviderProfileAbTestUtils. create only stores the two providers, so nothing is resolved until
 * get runs. get then resolves both providers, in constructor order, and hands the values to
 * newInstance. Other code can also call newInstance directly with dependencies it already has.
 */
package com.priridex.fabric.deeplink;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get call constructs a fresh handler rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDeepLinkHandler_Factory implements Factory<ProfileDeepLinkHandler> {
  public final Provider<InternalLinkManager> linkManagerProvider;

  public final Provider<ProviderProfileAbTestUtils> abTestUtilsProvider;

  public ProfileDeepLinkHandler_Factory(Provider<InternalLinkManager> linkManagerProvider,
      Provider<ProviderProfileAbTestUtils> abTestUtilsProvider) {
    this.linkManagerProvider = linkManagerProvider;
    this.abTestUtilsProvider = abTestUtilsProvider;
  }

  @Override
  public ProfileDeepLinkHandler get() {
    return newInstance(linkManagerProvider.get(), abTestUtilsProvider.get());
  }

  public static ProfileDeepLinkHandler_Factory create(
      Provider<InternalLinkManager> linkManagerProvider,
      Provider<ProviderProfileAbTestUtils> abTestUtilsProvider) {
    return new ProfileDeepLinkHandler_Factory(linkManagerProvider, abTestUtilsProvider);
  }

  public static ProfileDeepLinkHandler newInstance(InternalLinkManager linkManager,
      ProviderProfileAbTestUtils abTestUtils) {
    return new ProfileDeepLinkHandler(linkManager, abTestUtils);
  }
}
