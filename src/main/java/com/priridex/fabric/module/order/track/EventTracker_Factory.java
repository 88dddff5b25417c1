/*
 * Dagger factory for EventTracker, whose constructor takes no arguments. create returns one shared
 * factory held in a holder class that the JVM loads on first use, and get builds a new
 * EventTracker on every call.
 */
package com.priridex.fabric.module.order.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventTracker_Factory implements Factory<EventTracker> {
  @Override
  public EventTracker get() {
    return newInstance();
  }

  public static EventTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventTracker newInstance() {
    return new EventTracker();
  }

  public static final class InstanceHolder {
    public static final EventTracker_Factory INSTANCE = new EventTracker_Factory();
  }
}
