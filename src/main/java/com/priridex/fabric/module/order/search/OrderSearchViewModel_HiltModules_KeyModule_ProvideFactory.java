/*
 * Dagger factory for the key string from OrderSearchViewModel_HiltModules.KeyModule. It has no
 * dependencies, so create returns one shared instance held in InstanceHolder, which the JVM
 * initializes on first access. get and provide return the key after checking that it is not null.
 */
package com.priridex.fabric.module.order.search;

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
    "rawtypes"
})
public final class OrderSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderSearchViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final OrderSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
