/*
 * Builds CancelItemViewModel instances through the no-argument constructor. This factory needs no
 * providers, so create() returns one shared instance held in InstanceHolder.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CancelItemViewModel_Factory implements Factory<CancelItemViewModel> {
  @Override
  public CancelItemViewModel get() {
    return newInstance();
  }

  public static CancelItemViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelItemViewModel newInstance() {
    return new CancelItemViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Java's class initialization creates this shared factory lazily, the first time
     * InstanceHolder is touched.
     */
    public static final CancelItemViewModel_Factory INSTANCE = new CancelItemViewModel_Factory();
  }
}
