/*
 * Dagger factory that makes a new BottomSheetOptionsFactory on every get call, while create
 * returns one shared factory object.
 */
package com.priridex.fabric.ui.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetOptionsFactory_Factory implements Factory<BottomSheetOptionsFactory> {
  @Override
  public BottomSheetOptionsFactory get() {
    return newInstance();
  }

  public static BottomSheetOptionsFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetOptionsFactory newInstance() {
    return new BottomSheetOptionsFactory();
  }

  /**
   * The holder class is loaded on first access to INSTANCE, so the shared factory is built lazily
   * and only once.
   */
  public static final class InstanceHolder {
    public static final BottomSheetOptionsFactory_Factory INSTANCE = new BottomSheetOptionsFactory_Factory();
  }
}
