/*
 * Adapts PdpViewModel_Factory to the PdpViewModel.Factory interface. The instance
 * create(drugDbReader) forwards to the delegate's get, and the static create wraps a new adapter
 * in a provider.
 */
package com.priridex.pdp;

import com.priridex.fabric.module.order.data.DrugDbReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdpViewModel_Factory_Impl implements PdpViewModel.Factory {
  public final PdpViewModel_Factory delegateFactory;

  public PdpViewModel_Factory_Impl(PdpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PdpViewModel create(DrugDbReader drugDbReader) {
    return delegateFactory.get(drugDbReader);
  }

  public static Provider<PdpViewModel.Factory> create(PdpViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter on every get(), so all users of the provider
    // share one factory.
    return InstanceFactory.create(new PdpViewModel_Factory_Impl(delegateFactory));
  }
}
