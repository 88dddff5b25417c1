/*
 * Supplies SplitTracker objects, which need no dependencies. One shared factory instance serves
 * every caller of create, while each get builds a new tracker.
 */
package com.priridex.fabric.module.order.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplitTracker_Factory implements Factory<SplitTracker> {
  @Override
  public SplitTracker get() {
    return newInstance();
  }

  public static SplitTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplitTracker newInstance() {
    return new SplitTracker();
  }

  /**
   * This holder creates the shared factory lazily, on first access, through Java class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final SplitTracker_Factory INSTANCE = new SplitTracker_Factory();
  }
}
