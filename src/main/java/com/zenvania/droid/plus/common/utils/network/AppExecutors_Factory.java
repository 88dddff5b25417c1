/*
 * Supplies AppExecutors to Dagger with no dependencies: create() returns one shared factory
 * object, while get() and newInstance() build a new AppExecutors on each call.
 */
package com.zenvania.droid.plus.common.utils.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  @Override
  public final AppExecutors get() {
    return newInstance();
  }

  /**
   * All callers of create() receive the same factory, because the factory has no state to differ
   * by.
   */
  public static AppExecutors_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppExecutors newInstance() {
    return new AppExecutors();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, by
   * Java's lazy class initialization.
   */
  public static final class InstanceHolder {
    public static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();
  }
}
