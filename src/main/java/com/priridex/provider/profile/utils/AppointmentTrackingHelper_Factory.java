/*
 * Gives Dagger new AppointmentTrackingHelper objects, which need no dependencies, through one
 * shared factory that holds no state.
 */
package com.priridex.provider.profile.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppointmentTrackingHelper_Factory implements Factory<AppointmentTrackingHelper> {
  @Override
  public AppointmentTrackingHelper get() {
    return newInstance();
  }

  public static AppointmentTrackingHelper_Factory create() {
    // The factory holds no state, so every caller can share INSTANCE; the JVM builds that instance
    // when InstanceHolder is first initialized, which happens on the first read of INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static AppointmentTrackingHelper newInstance() {
    return new AppointmentTrackingHelper();
  }

  public static final class InstanceHolder {
    public static final AppointmentTrackingHelper_Factory INSTANCE = new AppointmentTrackingHelper_Factory();
  }
}
