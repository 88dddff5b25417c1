/*
 * Provides AppOnBoardingHelper instances through Dagger's Factory interface. create() always hands
 * back the one shared factory, while each get() builds a fresh helper through newInstance().
 */
package com.priridex.fabric.misc;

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
public final class AppOnBoardingHelper_Factory implements Factory<AppOnBoardingHelper> {
  @Override
  public AppOnBoardingHelper get() {
    return newInstance();
  }

  public static AppOnBoardingHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppOnBoardingHelper newInstance() {
    return new AppOnBoardingHelper();
  }

  // The nested holder defers building the shared factory until create() first reads INSTANCE,
  // relying on Java's lazy class initialization.
  public static final class InstanceHolder {
    public static final AppOnBoardingHelper_Factory INSTANCE = new AppOnBoardingHelper_Factory();
  }
}
