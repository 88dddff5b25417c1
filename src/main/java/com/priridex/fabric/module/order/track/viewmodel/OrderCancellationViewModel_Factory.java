/*
 * Builds OrderCancellationViewModel objects for Dagger: the three providers stored at construction
 * are each asked for a value on every get(), and the values go straight to the constructor through
 * newInstance. The Context it receives is the application context, per the qualifier annotation.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import android.content.Context;

import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.module.order.track.data.OrderRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderCancellationViewModel_Factory implements Factory<OrderCancellationViewModel> {
  // Supplies the application-qualified Context, which is read again on each get() call.
  public final Provider<Context> contextProvider;

  public final Provider<OrderRepo> orderRepoProvider;

  public final Provider<DeviceServiceManager> deviceServiceManagerProvider;

  public OrderCancellationViewModel_Factory(Provider<Context> contextProvider,
      Provider<OrderRepo> orderRepoProvider,
      Provider<DeviceServiceManager> deviceServiceManagerProvider) {
    this.contextProvider = contextProvider;
    this.orderRepoProvider = orderRepoProvider;
    this.deviceServiceManagerProvider = deviceServiceManagerProvider;
  }

  @Override
  public final OrderCancellationViewModel get() {
    // Resolves the providers at call time, in declaration order, so each get() builds a new view
    // model from whatever the providers return at that moment.
    return newInstance(contextProvider.get(), orderRepoProvider.get(), deviceServiceManagerProvider.get());
  }

  public static OrderCancellationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OrderRepo> orderRepoProvider,
      Provider<DeviceServiceManager> deviceServiceManagerProvider) {
    return new OrderCancellationViewModel_Factory(contextProvider, orderRepoProvider, deviceServiceManagerProvider);
  }

  // Static path that skips the providers, for callers that already hold all three dependencies.
  public static OrderCancellationViewModel newInstance(Context context, OrderRepo orderRepo,
      DeviceServiceManager deviceServiceManager) {
    return new OrderCancellationViewModel(context, orderRepo, deviceServiceManager);
  }
}
