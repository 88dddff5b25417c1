/*
 * Dagger factory for OrderTrackViewModelOld that combines constructor injection with field
 * injection. get() first calls newInstance with ten values resolved from their providers plus
 * three providers passed through unresolved. It then sets the orderCancellationViewModel and
 * eventTracker fields through OrderTrackViewModelOld_MembersInjector before returning. Callers
 * that use newInstance directly get an object whose two field-injected members stay unset until
 * the injector runs.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.module.order.OrderActionHandler;
import com.priridex.fabric.module.order.track.EventTracker;
import com.priridex.fabric.module.order.track.data.OrderRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderTrackViewModelOld_Factory implements Factory<OrderTrackViewModelOld> {
  // Ten of the fifteen providers are resolved inside get(); the exceptions are noted at their
  // fields.
  public final Provider<OrderStateHelper> orderStateHelperProvider;

  public final Provider<TrackHeaderViewModel> trackHeaderViewModelProvider;

  public final Provider<DeliveryDetailsItemViewModel> deliveryDetailsItemViewModelProvider;

  public final Provider<DrugModificationsItemViewModel> drugModificationsItemViewModelProvider;

  public final Provider<DrugItemViewModel> drugItemViewModelProvider;

  public final Provider<PrescriptionItemViewModel> prescriptionItemViewModelProvider;

  // Passed to the view model as a provider rather than a value, so the view model itself decides
  // when and how often to call get() on it.
  public final Provider<PaymentDetailItemViewModel> paymentDetailItemViewModelProvider;

  // Also passed unresolved to the view model, like the payment detail provider.
  public final Provider<StepItemViewModel> stepItemViewModelProvider;

  public final Provider<TrackEndViewModel> trackEndViewModelProvider;

  public final Provider<OrderActionHandler> orderActionHandlerProvider;

  public final Provider<DeviceServiceManager> deviceServiceManagerProvider;

  public final Provider<OrderRepo> orderRepoProvider;

  // The third provider handed to the view model unresolved.
  public final Provider<CancelItemViewModel> cancelItemViewModelProvider;

  // Not a constructor argument; it is used only for field injection after construction, together
  // with eventTrackerProvider.
  public final Provider<OrderCancellationViewModel> orderCancellationViewModelProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  // Stores the providers only; no provider is called until get().
  public OrderTrackViewModelOld_Factory(Provider<OrderStateHelper> orderStateHelperProvider,
      Provider<TrackHeaderViewModel> trackHeaderViewModelProvider,
      Provider<DeliveryDetailsItemViewModel> deliveryDetailsItemViewModelProvider,
      Provider<DrugModificationsItemViewModel> drugModificationsItemViewModelProvider,
      Provider<DrugItemViewModel> drugItemViewModelProvider,
      Provider<PrescriptionItemViewModel> prescriptionItemViewModelProvider,
      Provider<PaymentDetailItemViewModel> paymentDetailItemViewModelProvider,
      Provider<StepItemViewModel> stepItemViewModelProvider,
      Provider<TrackEndViewModel> trackEndViewModelProvider,
      Provider<OrderActionHandler> orderActionHandlerProvider,
      Provider<DeviceServiceManager> deviceServiceManagerProvider,
      Provider<OrderRepo> orderRepoProvider, Provider<CancelItemViewModel> cancelItemViewModelProvider,
      Provider<OrderCancellationViewModel> orderCancellationViewModelProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.orderStateHelperProvider = orderStateHelperProvider;
    this.trackHeaderViewModelProvider = trackHeaderViewModelProvider;
    this.deliveryDetailsItemViewModelProvider = deliveryDetailsItemViewModelProvider;
    this.drugModificationsItemViewModelProvider = drugModificationsItemViewModelProvider;
    this.drugItemViewModelProvider = drugItemViewModelProvider;
    this.prescriptionItemViewModelProvider = prescriptionItemViewModelProvider;
    this.paymentDetailItemViewModelProvider = paymentDetailItemViewModelProvider;
    this.stepItemViewModelProvider = stepItemViewModelProvider;
    this.trackEndViewModelProvider = trackEndViewModelProvider;
    this.orderActionHandlerProvider = orderActionHandlerProvider;
    this.deviceServiceManagerProvider = deviceServiceManagerProvider;
    this.orderRepoProvider = orderRepoProvider;
    this.cancelItemViewModelProvider = cancelItemViewModelProvider;
    this.orderCancellationViewModelProvider = orderCancellationViewModelProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public final OrderTrackViewModelOld get() {
    // Arguments follow the constructor's order exactly. The payment detail, step and cancel item
    // providers go in as providers, and every other argument is fetched with get() here, left to
    // right.
    OrderTrackViewModelOld instance = newInstance(orderStateHelperProvider.get(), trackHeaderViewModelProvider.get(), deliveryDetailsItemViewModelProvider.get(), drugModificationsItemViewModelProvider.get(), drugItemViewModelProvider.get(), prescriptionItemViewModelProvider.get(), paymentDetailItemViewModelProvider, stepItemViewModelProvider, trackEndViewModelProvider.get(), orderActionHandlerProvider.get(), deviceServiceManagerProvider.get(), orderRepoProvider.get(), cancelItemViewModelProvider);
    // Field injection happens after construction, so the OrderTrackViewModelOld constructor cannot
    // use these two fields yet.
    OrderTrackViewModelOld_MembersInjector.injectOrderCancellationViewModel(instance, orderCancellationViewModelProvider.get());
    OrderTrackViewModelOld_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // The instance is returned only after both fields are set, so callers of get() never see them
    // empty.
    return instance;
  }

  // Equivalent to the constructor; it takes the same fifteen providers in the same order.
  public static OrderTrackViewModelOld_Factory create(
      Provider<OrderStateHelper> orderStateHelperProvider,
      Provider<TrackHeaderViewModel> trackHeaderViewModelProvider,
      Provider<DeliveryDetailsItemViewModel> deliveryDetailsItemViewModelProvider,
      Provider<DrugModificationsItemViewModel> drugModificationsItemViewModelProvider,
      Provider<DrugItemViewModel> drugItemViewModelProvider,
      Provider<PrescriptionItemViewModel> prescriptionItemViewModelProvider,
      Provider<PaymentDetailItemViewModel> paymentDetailItemViewModelProvider,
      Provider<StepItemViewModel> stepItemViewModelProvider,
      Provider<TrackEndViewModel> trackEndViewModelProvider,
      Provider<OrderActionHandler> orderActionHandlerProvider,
      Provider<DeviceServiceManager> deviceServiceManagerProvider,
      Provider<OrderRepo> orderRepoProvider, Provider<CancelItemViewModel> cancelItemViewModelProvider,
      Provider<OrderCancellationViewModel> orderCancellationViewModelProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new OrderTrackViewModelOld_Factory(orderStateHelperProvider, trackHeaderViewModelProvider, deliveryDetailsItemViewModelProvider, drugModificationsItemViewModelProvider, drugItemViewModelProvider, prescriptionItemViewModelProvider, paymentDetailItemViewModelProvider, stepItemViewModelProvider, trackEndViewModelProvider, orderActionHandlerProvider, deviceServiceManagerProvider, orderRepoProvider, cancelItemViewModelProvider, orderCancellationViewModelProvider, eventTrackerProvider);
  }

  // Takes thirteen arguments, three of them providers; the two field-injected dependencies are not
  // among them.
  public static OrderTrackViewModelOld newInstance(OrderStateHelper orderStateHelper,
      TrackHeaderViewModel trackHeaderViewModel,
      DeliveryDetailsItemViewModel deliveryDetailsItemViewModel,
      DrugModificationsItemViewModel drugModificationsItemViewModel,
      DrugItemViewModel drugItemViewModel,
      PrescriptionItemViewModel prescriptionItemViewModel,
      Provider<PaymentDetailItemViewModel> paymentDetailItemViewModelProvider,
      Provider<StepItemViewModel> stepItemViewModelProvider,
      TrackEndViewModel trackEndViewModel, OrderActionHandler orderActionHandler,
      DeviceServiceManager deviceServiceManager, OrderRepo orderRepo,
      Provider<CancelItemViewModel> cancelItemViewModelProvider) {
    return new OrderTrackViewModelOld(orderStateHelper, trackHeaderViewModel, deliveryDetailsItemViewModel, drugModificationsItemViewModel, drugItemViewModel, prescriptionItemViewModel, paymentDetailItemViewModelProvider, stepItemViewModelProvider, trackEndViewModel, orderActionHandler, deviceServiceManager, orderRepo, cancelItemViewModelProvider);
  }
}
