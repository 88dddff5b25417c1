/*
 * Dagger factory that builds CountdownTimerViewModel with no arguments; create hands out one
 * shared factory, and each get call still constructs a fresh view model through newInstance.
 */
package com.priridex.abdm.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountdownTimerViewModel_Factory implements Factory<CountdownTimerViewModel> {
  @Override
  public CountdownTimerViewModel get() {
    return newInstance();
  }

  public static CountdownTimerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountdownTimerViewModel newInstance() {
    return new CountdownTimerViewModel();
  }

  /**
   * Holder class initialised by the JVM on first access from create, so the single factory is made
   * lazily and only once.
   */
  public static final class InstanceHolder {
    public static final CountdownTimerViewModel_Factory INSTANCE = new CountdownTimerViewModel_Factory();
  }
}
