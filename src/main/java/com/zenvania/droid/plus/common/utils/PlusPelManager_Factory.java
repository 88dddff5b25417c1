/*
 * Builds PlusPelManager objects for Dagger: the factory keeps a Provider of PelManager, and each
 * get() call takes a PelManager from it and passes it to the PlusPelManager constructor, so the
 * factory caches no instance.
 */
package com.zenvania.droid.plus.common.utils;

import com.priridex.fabric.core.analytics.PelManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusPelManager_Factory implements Factory<PlusPelManager> {
  public final Provider<PelManager> pelManagerProvider;

  public PlusPelManager_Factory(Provider<PelManager> pelManagerProvider) {
    this.pelManagerProvider = pelManagerProvider;
  }

  @Override
  public final PlusPelManager get() {
    // Each call builds a new PlusPelManager, and whether the PelManager is shared between calls
    // depends only on the provider passed in.
    return newInstance(pelManagerProvider.get());
  }

  public static PlusPelManager_Factory create(Provider<PelManager> pelManagerProvider) {
    return new PlusPelManager_Factory(pelManagerProvider);
  }

  public static PlusPelManager newInstance(PelManager pelManager) {
    return new PlusPelManager(pelManager);
  }
}
