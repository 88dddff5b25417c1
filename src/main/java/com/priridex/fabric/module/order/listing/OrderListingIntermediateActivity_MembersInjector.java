/*
 * Injects OrderListingIntermediateActivity's fields from two providers held since construction.
 * injectMembers resolves the serviceability manager first and the link manager second, passing
 * each to a static setter that assigns the field directly. Unlike the OrderListingActivity
 * injector, both are built eagerly and stored as plain references, not lazy wrappers.
 */
package com.priridex.fabric.module.order.listing;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.module.order.utils.ServiceabilityManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderListingIntermediateActivity_MembersInjector implements MembersInjector<OrderListingIntermediateActivity> {
  public final Provider<ServiceabilityManager> serviceabilityManagerProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public OrderListingIntermediateActivity_MembersInjector(
      Provider<ServiceabilityManager> serviceabilityManagerProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.serviceabilityManagerProvider = serviceabilityManagerProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static MembersInjector<OrderListingIntermediateActivity> create(
      Provider<ServiceabilityManager> serviceabilityManagerProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new OrderListingIntermediateActivity_MembersInjector(serviceabilityManagerProvider, internalLinkManagerProvider);
  }

  @Override
  public final void injectMembers(OrderListingIntermediateActivity instance) {
    // Each get() may build a new object or return a scoped one, depending on how the provider is
    // bound. A failure here aborts injection before the link manager is set.
    injectServiceabilityManager(instance, serviceabilityManagerProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  /**
   * The field must be reachable from this package because the setter assigns it directly.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.listing.OrderListingIntermediateActivity.serviceabilityManager")
  public static void injectServiceabilityManager(OrderListingIntermediateActivity instance,
      ServiceabilityManager serviceabilityManager) {
    instance.serviceabilityManager = serviceabilityManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.listing.OrderListingIntermediateActivity.internalLinkManager")
  public static void injectInternalLinkManager(OrderListingIntermediateActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
