/*
 * Dagger factory for OrderActionHandler. get and newInstance each build a new handler with its
 * no-argument constructor, while create returns one shared factory from a nested holder class that
 * the JVM initializes on first access.
 */
package com.priridex.fabric.module.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderActionHandler_Factory implements Factory<OrderActionHandler> {
  @Override
  public final OrderActionHandler get() {
    return newInstance();
  }

  public static OrderActionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderActionHandler newInstance() {
    return new OrderActionHandler();
  }

  public static final class InstanceHolder {
    public static final OrderActionHandler_Factory INSTANCE = new OrderActionHandler_Factory();
  }
}
