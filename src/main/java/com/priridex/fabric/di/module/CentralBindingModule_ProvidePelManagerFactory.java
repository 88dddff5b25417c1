/*
 * Supplies PelManager to Dagger by delegating to CentralBindingModule.providePelManager, which
 * returns the shared instance. The factory has no state, so create() always returns the one
 * instance held in InstanceHolder.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.core.analytics.PelManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CentralBindingModule_ProvidePelManagerFactory implements Factory<PelManager> {
  @Override
  public PelManager get() {
    return providePelManager();
  }

  public static CentralBindingModule_ProvidePelManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PelManager providePelManager() {
    return Preconditions.checkNotNullFromProvides(CentralBindingModule.providePelManager());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which JVM class initialization runs exactly once
     * even under concurrent calls to create().
     */
    public static final CentralBindingModule_ProvidePelManagerFactory INSTANCE = new CentralBindingModule_ProvidePelManagerFactory();
  }
}
