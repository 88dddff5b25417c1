/*
 * Supplies BackstackHelper instances to Dagger. Instead of resolving InternalLinkManager right
 * away, get wraps its provider in a Lazy, so the link manager is only created if the helper
 * actually resolves a URL.
 */
package com.priridex.fabric.controller.utils;

import com.priridex.fabric.core.InternalLinkManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class BackstackHelper_Factory implements Factory<BackstackHelper> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public BackstackHelper_Factory(Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  @Override
  public BackstackHelper get() {
    // DoubleCheck.lazy creates the InternalLinkManager on the first Lazy.get call and returns that
    // same instance on later calls within this helper. Each get still produces a new helper with
    // its own Lazy.
    return newInstance(DoubleCheck.lazy(internalLinkManagerProvider));
  }

  public static BackstackHelper_Factory create(
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new BackstackHelper_Factory(internalLinkManagerProvider);
  }

  public static BackstackHelper newInstance(Lazy<InternalLinkManager> internalLinkManagerLazy) {
    return new BackstackHelper(internalLinkManagerLazy);
  }
}
