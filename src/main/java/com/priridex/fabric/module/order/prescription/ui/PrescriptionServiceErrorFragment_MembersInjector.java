/*
 * Fills the orderPelManager field of PrescriptionServiceErrorFragment from an OrderPelManager
 * provider. injectMembers() fetches one instance per call and hands it to the static
 * injectOrderPelManager(), which can also be used directly with an instance that the caller
 * already holds.
 */
package com.priridex.fabric.module.order.prescription.ui;

import com.priridex.fabric.module.order.utils.OrderPelManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PrescriptionServiceErrorFragment_MembersInjector implements MembersInjector<PrescriptionServiceErrorFragment> {
  public final Provider<OrderPelManager> orderPelManagerProvider;

  public PrescriptionServiceErrorFragment_MembersInjector(
      Provider<OrderPelManager> orderPelManagerProvider) {
    this.orderPelManagerProvider = orderPelManagerProvider;
  }

  public static MembersInjector<PrescriptionServiceErrorFragment> create(
      Provider<OrderPelManager> orderPelManagerProvider) {
    return new PrescriptionServiceErrorFragment_MembersInjector(orderPelManagerProvider);
  }

  @Override
  public final void injectMembers(PrescriptionServiceErrorFragment instance) {
    // A fresh provider lookup on each injection; fragments share one manager only when that
    // binding is scoped.
    injectOrderPelManager(instance, orderPelManagerProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionServiceErrorFragment.orderPelManager")
  public static void injectOrderPelManager(PrescriptionServiceErrorFragment instance,
      OrderPelManager orderPelManager) {
    // Assigns the field directly from this package, so it cannot be private; the annotation above
    // records which field is set.
    instance.orderPelManager = orderPelManager;
  }
}
