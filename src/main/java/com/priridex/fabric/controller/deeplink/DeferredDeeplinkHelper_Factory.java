/*
 * Factory for DeferredDeeplinkHelper, which needs no dependencies. create returns one shared
 * factory, while get builds a new helper on every call.
 */
package com.priridex.fabric.controller.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeferredDeeplinkHelper_Factory implements Factory<DeferredDeeplinkHelper> {
  @Override
  public DeferredDeeplinkHelper get() {
    return newInstance();
  }

  public static DeferredDeeplinkHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeferredDeeplinkHelper newInstance() {
    return new DeferredDeeplinkHelper();
  }

  /**
   * The JVM initializes this holder on first use, so INSTANCE is created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final DeferredDeeplinkHelper_Factory INSTANCE = new DeferredDeeplinkHelper_Factory();
  }
}
