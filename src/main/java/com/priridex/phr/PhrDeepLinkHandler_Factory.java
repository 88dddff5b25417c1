/*
 * Creates a PhrDeepLinkHandler from an InternalLinkManager for Dagger. The scope metadata names no
 * scope, and get calls the constructor each time, so every call yields a new handler.
 */
package com.priridex.phr;

import com.priridex.fabric.core.InternalLinkManager;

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
public final class PhrDeepLinkHandler_Factory implements Factory<PhrDeepLinkHandler> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public PhrDeepLinkHandler_Factory(Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  @Override
  public PhrDeepLinkHandler get() {
    // The provider is read on each get rather than in the constructor, so no manager is obtained
    // until a handler is requested.
    return newInstance(internalLinkManagerProvider.get());
  }

  public static PhrDeepLinkHandler_Factory create(
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new PhrDeepLinkHandler_Factory(internalLinkManagerProvider);
  }

  public static PhrDeepLinkHandler newInstance(InternalLinkManager internalLinkManager) {
    return new PhrDeepLinkHandler(internalLinkManager);
  }
}
