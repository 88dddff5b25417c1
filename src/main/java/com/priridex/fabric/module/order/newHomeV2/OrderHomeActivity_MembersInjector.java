/*
 * Dagger members injector for OrderHomeActivity, which fills its manager and internalLinkManager
 * fields from providers. injectMembers gets the ServiceabilityManager eagerly and passes the link
 * manager as a Lazy. The static per-field methods write directly into the activity's fields, so
 * those fields have to stay accessible from this package.
 */
package com.priridex.fabric.module.order.newHomeV2;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.module.order.utils.ServiceabilityManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHomeActivity_MembersInjector implements MembersInjector<OrderHomeActivity> {
  public final Provider<ServiceabilityManager> serviceabilityManagerProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public OrderHomeActivity_MembersInjector(
      Provider<ServiceabilityManager> serviceabilityManagerProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.serviceabilityManagerProvider = serviceabilityManagerProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  // Static factory that the generated component uses in place of the constructor.
  public static MembersInjector<OrderHomeActivity> create(
      Provider<ServiceabilityManager> serviceabilityManagerProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new OrderHomeActivity_MembersInjector(serviceabilityManagerProvider, internalLinkManagerProvider);
  }

  @Override
  public final void injectMembers(OrderHomeActivity instance) {
    // Resolved immediately, so the provider runs during injection.
    injectManager(instance, serviceabilityManagerProvider.get());
    // DoubleCheck.lazy postpones the provider call until the first get() and then returns the
    // cached instance on later calls.
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity.manager")
  public static void injectManager(OrderHomeActivity instance, ServiceabilityManager manager) {
    instance.manager = manager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity.internalLinkManager")
  public static void injectInternalLinkManager(OrderHomeActivity instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
