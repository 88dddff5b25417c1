/*
 * Supplies DefaultDispatcherProvider objects through Dagger's Factory interface. The factory has
 * no dependencies, so create() returns one shared factory held in InstanceHolder, which the JVM
 * initializes on first use. get() and newInstance() still construct a new
 * DefaultDispatcherProvider on every call.
 */
package com.priridex.fabric.core.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultDispatcherProvider_Factory implements Factory<DefaultDispatcherProvider> {
  @Override
  public DefaultDispatcherProvider get() {
    return newInstance();
  }

  public static DefaultDispatcherProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDispatcherProvider newInstance() {
    return new DefaultDispatcherProvider();
  }

  public static final class InstanceHolder {
    public static final DefaultDispatcherProvider_Factory INSTANCE = new DefaultDispatcherProvider_Factory();
  }
}
