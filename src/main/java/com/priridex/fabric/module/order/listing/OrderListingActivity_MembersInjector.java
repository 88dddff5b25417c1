/*
 * Injects the fields of OrderListingActivity from five providers passed in at construction.
 * injectMembers resolves each dependency in a fixed order and hands it to a static setter that
 * assigns the matching field. The link and serviceability managers are handed over as lazy
 * wrappers, while the drugs manager, cart manager and SDUI API are built at once.
 */
package com.priridex.fabric.module.order.listing;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.module.order.utils.CartManager;
import com.priridex.fabric.module.order.utils.DrugsManager;
import com.priridex.fabric.module.order.utils.ServiceabilityManager;
import com.priridex.sdui.compose.network.SduiApi;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderListingActivity_MembersInjector implements MembersInjector<OrderListingActivity> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<DrugsManager> drugsManagerProvider;

  public final Provider<CartManager> cartManagerProvider;

  public final Provider<SduiApi> sduiApiProvider;

  public final Provider<ServiceabilityManager> serviceabilityManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public OrderListingActivity_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<DrugsManager> drugsManagerProvider, Provider<CartManager> cartManagerProvider,
      Provider<SduiApi> sduiApiProvider,
      Provider<ServiceabilityManager> serviceabilityManagerProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.drugsManagerProvider = drugsManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.sduiApiProvider = sduiApiProvider;
    this.serviceabilityManagerProvider = serviceabilityManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<OrderListingActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<DrugsManager> drugsManagerProvider, Provider<CartManager> cartManagerProvider,
      Provider<SduiApi> sduiApiProvider,
      Provider<ServiceabilityManager> serviceabilityManagerProvider) {
    return new OrderListingActivity_MembersInjector(internalLinkManagerProvider, drugsManagerProvider, cartManagerProvider, sduiApiProvider, serviceabilityManagerProvider);
  }

  @Override
  public final void injectMembers(OrderListingActivity instance) {
    // DoubleCheck.lazy defers the provider call until the field's get() is first called, then
    // keeps returning that same instance. A new wrapper is made per injection, so each activity
    // instance caches its own value.
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    // Fetched eagerly, so a failure building this dependency surfaces during injection, not on
    // first use.
    injectDrugsManager(instance, drugsManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectSduiApi(instance, sduiApiProvider.get());
    // Same lazy wrapping as the link manager; nothing is built until the activity asks for it.
    injectServiceabilityManager(instance, DoubleCheck.lazy(serviceabilityManagerProvider));
  }

  /**
   * Each static setter writes the field directly, so the field must be visible from this package.
   * The annotation names the field the setter targets.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.listing.OrderListingActivity.internalLinkManager")
  public static void injectInternalLinkManager(OrderListingActivity instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.listing.OrderListingActivity.drugsManager")
  public static void injectDrugsManager(OrderListingActivity instance, DrugsManager drugsManager) {
    instance.drugsManager = drugsManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.listing.OrderListingActivity.cartManager")
  public static void injectCartManager(OrderListingActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.listing.OrderListingActivity.sduiApi")
  public static void injectSduiApi(OrderListingActivity instance, SduiApi sduiApi) {
    instance.sduiApi = sduiApi;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.listing.OrderListingActivity.serviceabilityManager")
  public static void injectServiceabilityManager(OrderListingActivity instance,
      Lazy<ServiceabilityManager> serviceabilityManager) {
    instance.serviceabilityManager = serviceabilityManager;
  }
}
