/*
 * Builds FindAndBookInfoFactory objects for Dagger through their no-argument constructor, and
 * create() hands every caller the same factory object.
 */
package com.priridex.fabric.search.omni.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FindAndBookInfoFactory_Factory implements Factory<FindAndBookInfoFactory> {
  @Override
  public FindAndBookInfoFactory get() {
    // get() keeps no instance itself, so every call returns a new FindAndBookInfoFactory.
    return newInstance();
  }

  public static FindAndBookInfoFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindAndBookInfoFactory newInstance() {
    return new FindAndBookInfoFactory();
  }

  /**
   * The holder class is loaded on the first create() call, so INSTANCE is built lazily, once.
   */
  public static final class InstanceHolder {
    public static final FindAndBookInfoFactory_Factory INSTANCE = new FindAndBookInfoFactory_Factory();
  }
}
