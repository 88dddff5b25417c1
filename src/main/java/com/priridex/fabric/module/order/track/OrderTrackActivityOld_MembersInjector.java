/*
 * Injects six dependencies into an OrderTrackActivityOld. It keeps one provider per dependency.
 * injectMembers asks each provider for a value, in a fixed order, and hands that value to a static
 * setter named after the target field. Every value is requested at injection time rather than on
 * first use. The static setters can also be called directly, and create simply calls the
 * constructor.
 */
package com.priridex.fabric.module.order.track;

import com.zenvania.droid.plus.common.PlusViewManager;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.module.order.data.OrderPreferences;
import com.priridex.fabric.module.order.track.data.OrderRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderTrackActivityOld_MembersInjector implements MembersInjector<OrderTrackActivityOld> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them again. Whether
   * the same object comes back depends on each provider's own scope.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PlusViewManager> plusViewManagerProvider;

  public final Provider<OrderPreferences> orderPreferencesProvider;

  public final Provider<OrderRepo> orderRepoProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public final Provider<ServiceDeskManager> serviceDeskManagerProvider;

  /**
   * The providers are stored as given without checks. A null provider fails with
   * NullPointerException only when injectMembers calls get on it.
   */
  public OrderTrackActivityOld_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusViewManager> plusViewManagerProvider,
      Provider<OrderPreferences> orderPreferencesProvider, Provider<OrderRepo> orderRepoProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusViewManagerProvider = plusViewManagerProvider;
    this.orderPreferencesProvider = orderPreferencesProvider;
    this.orderRepoProvider = orderRepoProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.serviceDeskManagerProvider = serviceDeskManagerProvider;
  }

  /**
   * Keeps no cache: every call returns a separate injector built from the given providers.
   */
  public static MembersInjector<OrderTrackActivityOld> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusViewManager> plusViewManagerProvider,
      Provider<OrderPreferences> orderPreferencesProvider, Provider<OrderRepo> orderRepoProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    return new OrderTrackActivityOld_MembersInjector(viewModelFactoryProvider, plusViewManagerProvider, orderPreferencesProvider, orderRepoProvider, eventTrackerProvider, serviceDeskManagerProvider);
  }

  @Override
  public void injectMembers(OrderTrackActivityOld instance) {
    // Each provider is asked once per call, in declaration order. If one throws, injection stops
    // there and the fields after it stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlusViewManager(instance, plusViewManagerProvider.get());
    injectOrderPreferences(instance, orderPreferencesProvider.get());
    injectMOrderRepo(instance, orderRepoProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectServiceDeskManager(instance, serviceDeskManagerProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field that each setter targets. The setter
   * itself is a plain assignment that overwrites any earlier value.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.track.OrderTrackActivityOld.viewModelFactory")
  public static void injectViewModelFactory(OrderTrackActivityOld instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.track.OrderTrackActivityOld.plusViewManager")
  public static void injectPlusViewManager(OrderTrackActivityOld instance,
      PlusViewManager plusViewManager) {
    instance.plusViewManager = plusViewManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.track.OrderTrackActivityOld.orderPreferences")
  public static void injectOrderPreferences(OrderTrackActivityOld instance,
      OrderPreferences orderPreferences) {
    // The activity keeps no reference to the order preferences.
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.track.OrderTrackActivityOld.mOrderRepo")
  public static void injectMOrderRepo(OrderTrackActivityOld instance, OrderRepo orderRepo) {
    instance.orderRepo = orderRepo;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.track.OrderTrackActivityOld.eventTracker")
  public static void injectEventTracker(OrderTrackActivityOld instance, EventTracker eventTracker) {
    // Plain assignment: calling it again replaces the tracker used by OrderActionObserver's
    // payment branch.
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.track.OrderTrackActivityOld.serviceDeskManager")
  public static void injectServiceDeskManager(OrderTrackActivityOld instance,
      ServiceDeskManager serviceDeskManager) {
    // This manager is the one DxServiceDeskObserver uses to open the service desk.
    instance.serviceDeskManager = serviceDeskManager;
  }
}
