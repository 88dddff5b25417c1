/*
 * Sets the two field-injected dependencies of OrderTrackViewModelOld. injectMembers resolves both
 * providers and writes orderCancellationViewModel first, then eventTracker. Each static inject
 * method does a single direct field write. OrderTrackViewModelOld_Factory.get() also calls them,
 * bypassing injectMembers and resolving its own providers.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import com.priridex.fabric.module.order.track.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderTrackViewModelOld_MembersInjector implements MembersInjector<OrderTrackViewModelOld> {
  public final Provider<OrderCancellationViewModel> orderCancellationViewModelProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public OrderTrackViewModelOld_MembersInjector(
      Provider<OrderCancellationViewModel> orderCancellationViewModelProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.orderCancellationViewModelProvider = orderCancellationViewModelProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  // Typed as MembersInjector<OrderTrackViewModelOld>, so callers depend only on that interface.
  public static MembersInjector<OrderTrackViewModelOld> create(
      Provider<OrderCancellationViewModel> orderCancellationViewModelProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new OrderTrackViewModelOld_MembersInjector(orderCancellationViewModelProvider, eventTrackerProvider);
  }

  // Overwrites any values already in the two fields; a second call replaces them with whatever the
  // providers return then.
  @Override
  public final void injectMembers(OrderTrackViewModelOld instance) {
    injectOrderCancellationViewModel(instance, orderCancellationViewModelProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  // The annotation records which field this method writes. The direct write requires that field to
  // be accessible from this package.
  @InjectedFieldSignature("com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld.orderCancellationViewModel")
  public static void injectOrderCancellationViewModel(OrderTrackViewModelOld instance,
      OrderCancellationViewModel orderCancellationViewModel) {
    instance.orderCancellationViewModel = orderCancellationViewModel;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld.eventTracker")
  public static void injectEventTracker(OrderTrackViewModelOld instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
