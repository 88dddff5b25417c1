/*
 * Fills the orderPelManager field of PrescriptionServiceErrorActivity from an OrderPelManager
 * provider. injectMembers() fetches one instance per call and hands it to the static
 * injectOrderPelManager(), which can also be called directly with an instance that the caller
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
public final class PrescriptionServiceErrorActivity_MembersInjector implements MembersInjector<PrescriptionServiceErrorActivity> {
  public final Provider<OrderPelManager> orderPelManagerProvider;

  public PrescriptionServiceErrorActivity_MembersInjector(
      Provider<OrderPelManager> orderPelManagerProvider) {
    this.orderPelManagerProvider = orderPelManagerProvider;
  }

  public static MembersInjector<PrescriptionServiceErrorActivity> create(
      Provider<OrderPelManager> orderPelManagerProvider) {
    return new PrescriptionServiceErrorActivity_MembersInjector(orderPelManagerProvider);
  }

  @Override
  public final void injectMembers(PrescriptionServiceErrorActivity instance) {
    // The provider is queried on every injection, so two activities get the same manager only if
    // that binding is scoped.
    injectOrderPelManager(instance, orderPelManagerProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionServiceErrorActivity.orderPelManager")
  public static void injectOrderPelManager(PrescriptionServiceErrorActivity instance,
      OrderPelManager orderPelManager) {
    // A direct field write from this package, so the target field cannot be private; the signature
    // annotation above names the field.
    instance.orderPelManager = orderPelManager;
  }
}
