/*
 * Supplies the OrderListingViewModel key string through both the factory's get() and a static
 * provide().
 */
package com.priridex.fabric.module.order.listing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static OrderListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A string literal is never null, so this check always passes and returns the literal
    // unchanged.
    return Preconditions.checkNotNullFromProvides("com.priridex.fabric.module.order.listing.OrderListingViewModel");
  }

  public static final class InstanceHolder {
    public static final OrderListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
