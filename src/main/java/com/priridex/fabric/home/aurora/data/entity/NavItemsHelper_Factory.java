/*
 * Creates NavItemsHelper objects: the three providers captured at construction are each resolved
 * in get() and handed to the constructor through newInstance. create() and the constructor are two
 * equal ways to build the factory. newInstance lets a caller that already holds the three
 * utilities build a helper without any provider.
 */
package com.priridex.fabric.home.aurora.data.entity;

import com.priridex.diagnostics.utils.DiagnosticsUtils;
import com.priridex.fabric.core.utils.abtest.AbdmAbTestUtils;
import com.priridex.fabric.module.order.misc.OrderUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavItemsHelper_Factory implements Factory<NavItemsHelper> {
  private final Provider<OrderUtils> orderUtilsProvider;

  private final Provider<DiagnosticsUtils> diagnosticsUtilsProvider;

  private final Provider<AbdmAbTestUtils> abdmAbTestUtilsProvider;

  public NavItemsHelper_Factory(Provider<OrderUtils> orderUtilsProvider,
      Provider<DiagnosticsUtils> diagnosticsUtilsProvider,
      Provider<AbdmAbTestUtils> abdmAbTestUtilsProvider) {
    this.orderUtilsProvider = orderUtilsProvider;
    this.diagnosticsUtilsProvider = diagnosticsUtilsProvider;
    this.abdmAbTestUtilsProvider = abdmAbTestUtilsProvider;
  }

  @Override
  public NavItemsHelper get() {
    // Arguments are resolved in the constructor's order: orderUtilsProvider,
    // diagnosticsUtilsProvider, then abdmAbTestUtilsProvider. A change to NavItemsHelper's
    // constructor needs this call and newInstance updated together.
    return newInstance(orderUtilsProvider.get(), diagnosticsUtilsProvider.get(), abdmAbTestUtilsProvider.get());
  }

  public static NavItemsHelper_Factory create(Provider<OrderUtils> orderUtilsProvider,
      Provider<DiagnosticsUtils> diagnosticsUtilsProvider,
      Provider<AbdmAbTestUtils> abdmAbTestUtilsProvider) {
    return new NavItemsHelper_Factory(orderUtilsProvider, diagnosticsUtilsProvider, abdmAbTestUtilsProvider);
  }

  /**
   * This path bypasses the providers, so no scoping or laziness from the graph applies to helpers
   * built here.
   */
  public static NavItemsHelper newInstance(OrderUtils orderUtils,
      DiagnosticsUtils diagnosticsUtils, AbdmAbTestUtils abdmAbTestUtils) {
    return new NavItemsHelper(orderUtils, diagnosticsUtils, abdmAbTestUtils);
  }
}
