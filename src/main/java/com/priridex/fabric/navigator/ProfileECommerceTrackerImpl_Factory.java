/*
 * Dagger factory for ProfileECommerceTrackerImpl, which takes no dependencies, so create returns
 * one shared factory while each get still constructs a new tracker.
 */
package com.priridex.fabric.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileECommerceTrackerImpl_Factory implements Factory<ProfileECommerceTrackerImpl> {
  @Override
  public ProfileECommerceTrackerImpl get() {
    return newInstance();
  }

  public static ProfileECommerceTrackerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileECommerceTrackerImpl newInstance() {
    return new ProfileECommerceTrackerImpl();
  }

  /**
   * Lazy holder: the shared factory is created on the first create call, and JVM class
   * initialization makes that happen only once.
   */
  public static final class InstanceHolder {
    public static final ProfileECommerceTrackerImpl_Factory INSTANCE = new ProfileECommerceTrackerImpl_Factory();
  }
}
