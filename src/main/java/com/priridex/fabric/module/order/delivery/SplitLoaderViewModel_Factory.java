/*
 * Builds a SplitLoaderViewModel, which needs no dependencies. The factory therefore holds no
 * state, and create hands out one shared factory instance.
 */
package com.priridex.fabric.module.order.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplitLoaderViewModel_Factory implements Factory<SplitLoaderViewModel> {
  @Override
  public final SplitLoaderViewModel get() {
    return newInstance();
  }

  public static SplitLoaderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplitLoaderViewModel newInstance() {
    return new SplitLoaderViewModel();
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and class
   * initialization guarantees that happens only once.
   */
  public static final class InstanceHolder {
    public static final SplitLoaderViewModel_Factory INSTANCE = new SplitLoaderViewModel_Factory();
  }
}
