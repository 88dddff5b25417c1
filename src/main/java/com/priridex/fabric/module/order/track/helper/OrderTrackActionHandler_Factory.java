/*
 * Supplies OrderTrackActionHandler objects by taking a ServiceDeskManager from the held provider
 * on each get() call and passing it to the handler's constructor. The static create() wraps a
 * provider in a new factory. newInstance() builds a handler from a manager the caller already has.
 */
package com.priridex.fabric.module.order.track.helper;

import com.priridex.fabric.core.ServiceDeskManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderTrackActionHandler_Factory implements Factory<OrderTrackActionHandler> {
  public final Provider<ServiceDeskManager> serviceDeskManagerProvider;

  public OrderTrackActionHandler_Factory(Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    this.serviceDeskManagerProvider = serviceDeskManagerProvider;
  }

  @Override
  public OrderTrackActionHandler get() {
    // The manager is resolved at call time, so each get() asks the provider again instead of
    // reusing a stored value.
    return newInstance(serviceDeskManagerProvider.get());
  }

  public static OrderTrackActionHandler_Factory create(
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    return new OrderTrackActionHandler_Factory(serviceDeskManagerProvider);
  }

  public static OrderTrackActionHandler newInstance(ServiceDeskManager serviceDeskManager) {
    return new OrderTrackActionHandler(serviceDeskManager);
  }
}
