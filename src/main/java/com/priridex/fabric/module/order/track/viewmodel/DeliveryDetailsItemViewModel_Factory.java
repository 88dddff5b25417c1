/*
 * Builds DeliveryDetailsItemViewModel objects through the no-argument constructor. No providers
 * are needed, so create() returns the one shared factory kept in InstanceHolder.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliveryDetailsItemViewModel_Factory implements Factory<DeliveryDetailsItemViewModel> {
  @Override
  public DeliveryDetailsItemViewModel get() {
    return newInstance();
  }

  public static DeliveryDetailsItemViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryDetailsItemViewModel newInstance() {
    return new DeliveryDetailsItemViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Java's class initialization creates this factory lazily, the first time InstanceHolder is
     * used.
     */
    public static final DeliveryDetailsItemViewModel_Factory INSTANCE = new DeliveryDetailsItemViewModel_Factory();
  }
}
