/*
 * Dagger factory for the key-set string of ReachDoctorLocationViewModel. create returns the one
 * shared instance from InstanceHolder, and get returns the fixed class-name string.
 */
package com.priridex.fabric.search.reach.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReachDoctorLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static ReachDoctorLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A string literal is never null, so this check always passes and returns the name unchanged.
    return Preconditions.checkNotNullFromProvides("com.priridex.fabric.search.reach.ui.ReachDoctorLocationViewModel");
  }

  /**
   * Initialised by the JVM on the first create call, so the single instance is built lazily and
   * thread-safely.
   */
  public static final class InstanceHolder {
    public static final ReachDoctorLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReachDoctorLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
