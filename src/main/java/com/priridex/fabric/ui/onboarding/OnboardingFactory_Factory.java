/*
 * Supplies OnboardingFactory objects. get and newInstance both call the no-argument constructor,
 * so each call makes a new object unless a caller caches it. create returns one shared instance of
 * this factory.
 */
package com.priridex.fabric.ui.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingFactory_Factory implements Factory<OnboardingFactory> {
  @Override
  public OnboardingFactory get() {
    return newInstance();
  }

  public static OnboardingFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingFactory newInstance() {
    return new OnboardingFactory();
  }

  // The JVM initializes this class on first use of INSTANCE, so the shared factory is built once,
  // on the first create call, without explicit locking.
  public static final class InstanceHolder {
    public static final OnboardingFactory_Factory INSTANCE = new OnboardingFactory_Factory();
  }
}
