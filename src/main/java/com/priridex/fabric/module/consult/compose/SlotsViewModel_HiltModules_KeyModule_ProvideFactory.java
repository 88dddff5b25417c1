/*
 * Dagger factory for the SlotsViewModel key string: get and the static provide both return the
 * module's value after a non-null check, and create returns one shared instance.
 */
package com.priridex.fabric.module.consult.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SlotsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SlotsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first access, so the singleton is built lazily, once,
    // and with no locking here.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SlotsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SlotsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SlotsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
