/*
 * Implements the OrderWorker assisted factory by forwarding the runtime Context and
 * WorkerParameters to OrderWorker_Factory, which adds the injected dependencies.
 */
package com.priridex.fabric.module.order.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderWorker_AssistedFactory_Impl implements OrderWorker_AssistedFactory {
  public final OrderWorker_Factory factory;

  public OrderWorker_AssistedFactory_Impl(OrderWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public OrderWorker create(Context context, WorkerParameters parameters) {
    return factory.get(context, parameters);
  }

  /**
   * Wraps a single implementation in an InstanceFactory, so the returned provider hands out that
   * same object on every get.
   */
  public static Provider<OrderWorker_AssistedFactory> create(OrderWorker_Factory factory) {
    return InstanceFactory.create(new OrderWorker_AssistedFactory_Impl(factory));
  }
}
