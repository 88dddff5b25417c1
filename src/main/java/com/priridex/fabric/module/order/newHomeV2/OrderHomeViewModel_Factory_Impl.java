/*
 * Implements OrderHomeViewModel.Factory by passing the caller's DrugDbReader on to
 * OrderHomeViewModel_Factory.get.
 */
package com.priridex.fabric.module.order.newHomeV2;

import com.priridex.fabric.module.order.data.DrugDbReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHomeViewModel_Factory_Impl implements OrderHomeViewModel.Factory {
  public final OrderHomeViewModel_Factory delegateFactory;

  public OrderHomeViewModel_Factory_Impl(OrderHomeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final OrderHomeViewModel create(DrugDbReader drugDb) {
    return delegateFactory.get(drugDb);
  }

  // InstanceFactory returns this same Impl instance from every get(), so all injection sites share
  // one factory object.
  public static Provider<OrderHomeViewModel.Factory> create(OrderHomeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderHomeViewModel_Factory_Impl(delegateFactory));
  }
}
