/*
 * Dagger factory that builds an OrderRepository from a Context, an OrderApi and a
 * BaseSchedulerProvider, each taken from its own provider.
 */
package com.priridex.fabric.module.order.track.data;

import android.content.Context;

import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OrderRepository_Factory implements Factory<OrderRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<OrderApi> orderApiProvider;

  public final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  public OrderRepository_Factory(Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.orderApiProvider = orderApiProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public OrderRepository get() {
    // Each get() pulls fresh values from all three providers and constructs a new OrderRepository;
    // this factory holds no instance of its own.
    return newInstance(contextProvider.get(), orderApiProvider.get(), baseSchedulerProvider.get());
  }

  public static OrderRepository_Factory create(Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new OrderRepository_Factory(contextProvider, orderApiProvider, baseSchedulerProvider);
  }

  /**
   * Arguments are passed in the constructor's order: context, then api, then scheduler provider.
   */
  public static OrderRepository newInstance(Context context, OrderApi orderApi,
      BaseSchedulerProvider baseSchedulerProvider) {
    return new OrderRepository(context, orderApi, baseSchedulerProvider);
  }
}
