/*
 * Dagger factory for the view-model key string. One shared instance, held in InstanceHolder and
 * returned by create(), answers get() by calling KeyModule.provide() and failing if that returns
 * null.
 */
package com.priridex.fabric.module.order.serviceability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderServiceabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static OrderServiceabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderServiceabilityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the instance until create() first touches it, and JVM class
   * initialization makes that happen once.
   */
  public static final class InstanceHolder {
    public static final OrderServiceabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderServiceabilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
