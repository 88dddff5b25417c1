/*
 * Dagger factory for UserProfileNavigatorImpl, which needs no dependencies; create hands out one
 * shared factory and each get builds a new navigator.
 */
package com.priridex.fabric.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileNavigatorImpl_Factory implements Factory<UserProfileNavigatorImpl> {
  @Override
  public UserProfileNavigatorImpl get() {
    return newInstance();
  }

  public static UserProfileNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfileNavigatorImpl newInstance() {
    return new UserProfileNavigatorImpl();
  }

  /**
   * Lazy holder: the shared factory is built on the first create call, once, through JVM class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final UserProfileNavigatorImpl_Factory INSTANCE = new UserProfileNavigatorImpl_Factory();
  }
}
