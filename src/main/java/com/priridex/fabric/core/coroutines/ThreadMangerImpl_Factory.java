/*
 * Supplies ThreadMangerImpl objects through Dagger's Factory interface. With no dependencies,
 * create() returns the single factory held in the lazily loaded InstanceHolder. get() delegates to
 * newInstance(), which builds a new ThreadMangerImpl each time.
 */
package com.priridex.fabric.core.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreadMangerImpl_Factory implements Factory<ThreadMangerImpl> {
  @Override
  public ThreadMangerImpl get() {
    return newInstance();
  }

  public static ThreadMangerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThreadMangerImpl newInstance() {
    return new ThreadMangerImpl();
  }

  public static final class InstanceHolder {
    public static final ThreadMangerImpl_Factory INSTANCE = new ThreadMangerImpl_Factory();
  }
}
