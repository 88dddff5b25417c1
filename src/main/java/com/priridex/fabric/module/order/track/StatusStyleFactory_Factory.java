/*
 * A Dagger factory for StatusStyleFactory. create returns one shared factory object, while get and
 * newInstance build a new StatusStyleFactory on every call.
 */
package com.priridex.fabric.module.order.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusStyleFactory_Factory implements Factory<StatusStyleFactory> {
  @Override
  public StatusStyleFactory get() {
    return newInstance();
  }

  public static StatusStyleFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusStyleFactory newInstance() {
    return new StatusStyleFactory();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read from create, and does so
   * once.
   */
  public static final class InstanceHolder {
    public static final StatusStyleFactory_Factory INSTANCE = new StatusStyleFactory_Factory();
  }
}
