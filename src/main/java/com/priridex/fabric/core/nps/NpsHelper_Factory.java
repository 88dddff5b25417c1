/*
 * Dagger factory for NpsHelper: get and newInstance each call the no-argument constructor, so
 * every request yields a new helper. create hands out one shared factory, which the holder class
 * builds on first access.
 */
package com.priridex.fabric.core.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsHelper_Factory implements Factory<NpsHelper> {
  @Override
  public final NpsHelper get() {
    return newInstance();
  }

  public static NpsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NpsHelper newInstance() {
    return new NpsHelper();
  }

  public static final class InstanceHolder {
    public static final NpsHelper_Factory INSTANCE = new NpsHelper_Factory();
  }
}
