/*
 * Sets the orderTrackActionHandler field of a NegativeFeedbackFragment. injectMembers takes a
 * handler from the stored provider and passes it to the static injectOrderTrackActionHandler,
 * which assigns the field directly. That direct assignment needs the field to be visible from this
 * package.
 */
package com.priridex.fabric.module.order.feedbackV2;

import com.priridex.fabric.module.order.track.helper.OrderTrackActionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NegativeFeedbackFragment_MembersInjector implements MembersInjector<NegativeFeedbackFragment> {
  public final Provider<OrderTrackActionHandler> orderTrackActionHandlerProvider;

  public NegativeFeedbackFragment_MembersInjector(
      Provider<OrderTrackActionHandler> orderTrackActionHandlerProvider) {
    this.orderTrackActionHandlerProvider = orderTrackActionHandlerProvider;
  }

  public static MembersInjector<NegativeFeedbackFragment> create(
      Provider<OrderTrackActionHandler> orderTrackActionHandlerProvider) {
    return new NegativeFeedbackFragment_MembersInjector(orderTrackActionHandlerProvider);
  }

  @Override
  public final void injectMembers(NegativeFeedbackFragment instance) {
    // The provider is asked on every injection, so whether fragments share one handler depends on
    // the provider's binding scope.
    injectOrderTrackActionHandler(instance, orderTrackActionHandlerProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; the annotation records the exact
   * field this method writes.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.feedbackV2.NegativeFeedbackFragment.orderTrackActionHandler")
  public static void injectOrderTrackActionHandler(NegativeFeedbackFragment instance,
      OrderTrackActionHandler orderTrackActionHandler) {
    instance.orderTrackActionHandler = orderTrackActionHandler;
  }
}
