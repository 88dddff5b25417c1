package com.priridex.abdm.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This class is an internal class for implementation of annotation processors, and should not be used
 * directly.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AbhaTrackingHelper_Factory implements Factory<AbhaTrackingHelper> {
  @Override
  public final AbhaTrackingHelper get() {
    // The factory is shared, but it still builds a new AbhaTrackingHelper on each call.
    return newInstance();
  }

  /**
   * The factory has no dependencies and no state, so one instance serves all callers.
   */
  public static AbhaTrackingHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AbhaTrackingHelper newInstance() {
    return new AbhaTrackingHelper();
  }

  /**
   * The holder defers creating INSTANCE until the first create() call, and class initialization
   * makes that thread-safe.
   */
  public static final class InstanceHolder {
    public static final AbhaTrackingHelper_Factory INSTANCE = new AbhaTrackingHelper_Factory();
  }
}
