/*
 * Fills the injectable fields of an OrderDetailsActivity from five providers. injectMembers
 * resolves each dependency and passes it to a matching static setter, which assigns one field. The
 * view model factory and the plus view manager are wrapped as lazy handles instead of being
 * resolved at once, so each is created only when the activity first calls get on it.
 */
package com.priridex.fabric.module.order.details;

import com.zenvania.droid.plus.common.PlusViewManager;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.module.order.track.helper.OrderTrackActionHandler;
import com.priridex.fabric.ui.bottomsheet.BottomSheetOptionsFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  public final Provider<BottomSheetOptionsFactory> optionsFactoryProvider;

  public final Provider<OrderTrackActionHandler> orderTrackActionHandlerProvider;

  public final Provider<PlusViewManager> plusViewManagerProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Providers are taken in this order: link manager, view model factory, options factory, track
   * action handler, then plus view manager. This differs from the order in which the fields are
   * declared.
   */
  public OrderDetailsActivity_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BottomSheetOptionsFactory> optionsFactoryProvider,
      Provider<OrderTrackActionHandler> orderTrackActionHandlerProvider,
      Provider<PlusViewManager> plusViewManagerProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.optionsFactoryProvider = optionsFactoryProvider;
    this.orderTrackActionHandlerProvider = orderTrackActionHandlerProvider;
    this.plusViewManagerProvider = plusViewManagerProvider;
  }

  /**
   * Static creation entry that forwards the providers unchanged, and in the same order, to the
   * constructor.
   */
  public static MembersInjector<OrderDetailsActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BottomSheetOptionsFactory> optionsFactoryProvider,
      Provider<OrderTrackActionHandler> orderTrackActionHandlerProvider,
      Provider<PlusViewManager> plusViewManagerProvider) {
    return new OrderDetailsActivity_MembersInjector(internalLinkManagerProvider, viewModelFactoryProvider, optionsFactoryProvider, orderTrackActionHandlerProvider, plusViewManagerProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // Eager dependencies call get immediately, so any work their bindings do happens during
    // injection, one dependency after another.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    // DoubleCheck.lazy wraps the provider so that the first get on the Lazy resolves the value.
    // Later gets return that same instance, even across threads.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectOptionsFactory(instance, optionsFactoryProvider.get());
    injectOrderTrackActionHandler(instance, orderTrackActionHandlerProvider.get());
    injectPlusViewManager(instance, DoubleCheck.lazy(plusViewManagerProvider));
  }

  /**
   * Each static setter writes one field directly, so those fields must be visible from this
   * package. The annotation records the full name of the target field.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.details.OrderDetailsActivity.internalLinkManager")
  public static void injectInternalLinkManager(OrderDetailsActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  /**
   * The activity receives the Lazy wrapper, not a resolved factory, and must call get on it to
   * obtain the ViewModelFactory.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.details.OrderDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(OrderDetailsActivity instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.details.OrderDetailsActivity.optionsFactory")
  public static void injectOptionsFactory(OrderDetailsActivity instance,
      BottomSheetOptionsFactory optionsFactory) {
    instance.optionsFactory = optionsFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.details.OrderDetailsActivity.orderTrackActionHandler")
  public static void injectOrderTrackActionHandler(OrderDetailsActivity instance,
      OrderTrackActionHandler orderTrackActionHandler) {
    instance.orderTrackActionHandler = orderTrackActionHandler;
  }

  /**
   * Like the view model factory, this is stored as a Lazy handle and is not resolved during
   * injection.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.details.OrderDetailsActivity.plusViewManager")
  public static void injectPlusViewManager(OrderDetailsActivity instance,
      Lazy<PlusViewManager> plusViewManager) {
    instance.plusViewManager = plusViewManager;
  }
}
